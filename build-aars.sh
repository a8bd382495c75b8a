#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar-files: their classes go into target/classes, and
# their resources are linked with the app's by Debian's aapt, which writes R.java for each package.
set -e
T=target; mkdir -p $T/aar $T/classes $T/generated-sources/r
RES=""; PACKAGES=""
for f in $T/aar-files/*.aar; do
  n=$(basename $f .aar); d=$T/aar/$n; mkdir -p $d; (cd $d && jar xf ../../../$f)
  [ -f $d/classes.jar ] && (cd $T/classes && jar xf ../aar/$n/classes.jar)
  [ -d $d/res ] && RES="$RES -S $d/res"
  [ -s $d/R.txt ] && PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
rm -rf $T/classes/META-INF
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $RES \
  ${PACKAGES:+--extra-packages ${PACKAGES#:}} -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
