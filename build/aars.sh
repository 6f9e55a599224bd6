#!/bin/bash
# Build step (module build/aar): unpacks the AARs that maven-dependency-plugin copied to target/aar,
# applies the two aapt v1 patches that thirdparty.md names, and jetifies SmartRefreshLayout 2.x.
set -e
cd "$(dirname "$0")/.."
T=target
AAR=$T/aar
for f in $AAR/*.aar; do
  name=$(basename "$f" .aar); dir=$AAR/${name%-*}
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && jar xf "../$(basename "$f")")
  [ -f "$dir/classes.jar" ] || (cd "$dir" && jar cf classes.jar AndroidManifest.xml)
  case "$dir" in
    */core) sed -i '/<attr name="android:lStar"\/>/d' "$dir/res/values/values.xml" ;;
    */lifecycle-runtime) sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$dir/res/values/values.xml" ;;
    */refresh-layout-kernel)
      mv "$dir/classes.jar" "$dir/classes-support.jar"
      java -cp "$(ls $T/jetifier/*.jar | tr '\n' :)" build/Jetify.java "$dir/classes-support.jar" "$dir/classes.jar" ;;
  esac
  touch "$dir/.done"
done

