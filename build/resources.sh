#!/bin/bash
# Build step (generate-sources): runs aapt over the app's res with every unpacked library's res, and
# writes R.java, the resource package and Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")/.."
AAR=target/aar
T=$(realpath -m "${1:-target}")
RES=(-S src/main/res); PKGS=com.elbezo.daren:com.jalvato.common
for dir in $AAR/*/; do
  dir=${dir%/}
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES+=(-S "$dir/res")
    PKGS=$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  fi
done
GEN=$T/generated-sources/r
NEW=$T/r-new.$$
rm -rf $NEW; mkdir -p $NEW src/main/assets
aapt package -f -m -J $NEW -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets \
  --auto-add-overlay --extra-packages "$PKGS" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_.$$ 2>&1 | grep -v "libpng warning" || true
[ -f $T/resources.ap_.$$ ] || { echo "aapt failed"; rm -rf $NEW; exit 1; }
sed -i 's/public static final int ColorStateListItem_lStar=\([^;]*\);/&\n        public static final int ColorStateListItem_android_lStar=\1;/' $NEW/androidx/core/R.java
# swapped in whole, so that a concurrent run never reads a half-written R
rm -rf $T/r-old.$$; mkdir -p $T/generated-sources; [ -d $GEN ] && mv $GEN $T/r-old.$$; mv $NEW $GEN; rm -rf $T/r-old.$$
mv -f $T/resources.ap_.$$ $T/resources.ap_

CFG=$T/test-classes/com/android/tools
mkdir -p $CFG
cat > $CFG/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=info.valmelin.zssc
PROPS
