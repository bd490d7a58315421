#!/usr/bin/env bash
# Host build step (Maven's generate-sources): puts the classes of every AAR dependency on the class path and
# runs aapt, which makes R (and R2, a copy of R for ButterKnife) for the app's packages and each AAR's package,
# and the resource table that Robolectric loads.  Usage: bash build/android-resources.sh <build dir>
set -euo pipefail
B=$1
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES=(com.fenradex.common_library com.fenradex.main com.fenradex.login com.fenradex.course com.fenradex.mine com.fenradex.home)
rm -rf "$B/aar-unpacked" "$B/generated-sources/r"
mkdir -p "$B/aar-unpacked" "$B/classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
res=() packages=("${APP_PACKAGES[@]}")
for aar in $(find "$B/aars" -name '*.aar' | sort); do
  d="$B/aar-unpacked/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$B/classes" -x 'META-INF/MANIFEST.MF'
  done
  case "$aar" in */com/android/support/*) continue;; esac   # only their classes are needed
  if [ -d "$d/res" ]; then
    # aapt 10 does not know aapt2's <id name="x"/> shorthand
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
  fi
  packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$FRAMEWORK" -J "$B/generated-sources/r" -F "$B/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
for p in com.fenradex.app "${APP_PACKAGES[@]}"; do
  dir="$B/generated-sources/r/${p//.//}"
  sed -e 's/public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
done
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$B" && pwd)/resources.ap_
android_custom_package=com.fenradex.app
PROPS
