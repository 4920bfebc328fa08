# Unpacks the AARs onto the class path and makes R and the resource apk with Debian's aapt.
set -e
F=/usr/share/android-framework-res/framework-res.apk
cd target
S= P=
for a in aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res" P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
sed -i 's/<id /<item type="id" /' aar/*/res/values*/*.xml
mkdir -p gen
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -I $F -J gen -F res.ap_ --extra-packages ${P#:}
