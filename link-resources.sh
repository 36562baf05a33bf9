#!/bin/sh
# Links the manifest and src/main/res into target/resources.ap_, each resource under its id in R.java,
# and takes the classes of androidx.test:monitor out of its AAR for the tests.
# $1: the android-all jar, $2: the androidx.test:monitor AAR.
set -e
mkdir -p target/public/values target/monitor
awk 'BEGIN { print "<resources>" }
/ class / { type = $5 }
/ = 0x/ {
  if (type == "style") gsub("_", ".", $4)
  sub(";", "", $6)
  print "  <public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>"
}
END { print "</resources>" }' src/main/java/com/quaroria/BayonTech/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I "$1" -F target/resources.ap_
cd target/monitor && jar xf "$2" classes.jar
