#!/usr/bin/env bash
# Android resource step for the Maven build (run by exec-maven-plugin at generate-sources).
#  - unpacks the AARs that maven-dependency-plugin copied to target/aar-files(-test)
#  - puts their classes.jar (and libs/*.jar) into target/classes (test-only AARs: target/test-classes)
#  - rewrites aapt2-only resource syntax so that aapt v1 accepts it (scripts/fix_res.py)
#  - links app + library res with aapt v1 against API 29's framework-res.apk, plus a small
#    "framework shim" (scripts/framework-shim) declaring the android: attrs of API 30-35
#    (lStar, ...) under their real ids
#  - pins the ids of the committed R.java (scripts/gen_public.py)
#  - writes R.java for every library package (the app keeps its committed R.java), target/resources.ap_, and
#    com/android/tools/test_config.properties for Robolectric
# Needs: apt-get install -y aapt android-framework-res unzip python3
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
MAX_API=${ANDROID_MAX_API:-29}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

rm -rf "$T/aars" "$T/aars-test" "$T/app-res" "$T/generated-sources/r" "$T/framework-shim"
mkdir -p "$T/aars" "$T/aars-test" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# the app's own res may use aapt2-only syntax too: link a fixed-up copy
cp -r src/main/res "$T/app-res"
python3 scripts/gen_public.py "src/main/java/${APP_PKG//.//}/R.java" "$T/app-res"
res_args=(-S "$T/app-res")
lib_assets=()
pkgs=()
for aar in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then lib_assets+=(-A "$d/assets"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then pkgs+=("$p"); fi
done
# test-scope AARs (androidx.test:monitor, espresso-idling-resource): classes only
for aar in "$T"/aar-files-test/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$T/aar-files/$(basename "$aar")" ] && continue   # already a main dependency
  d="$T/aars-test/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/test-classes"; fi
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF" \
      "$T/classes/module-info.class" "$T/test-classes/module-info.class"

python3 scripts/fix_res.py "$MAX_API" "$T/app-res" "$T"/aars/*/res

# merged manifest (app + AAR components/permissions): aapt and Robolectric both read it
mkdir -p "$T/merged-manifest"
MANIFEST="$PWD/$T/merged-manifest/AndroidManifest.xml"
python3 scripts/merge_manifest.py src/main/AndroidManifest.xml "$MANIFEST" "$T"/aars/*

# android: attributes public since API 30 (lStar, ...) under their real ids, as an extra -I
mkdir -p "$T/framework-shim"
aapt package -f -x -M scripts/framework-shim/AndroidManifest.xml -S scripts/framework-shim/res \
  -F "$T/framework-shim/shim.apk"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
assets+=("${lib_assets[@]}")
if ! aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" "${res_args[@]}" "${assets[@]}" \
    -I "$FRAMEWORK" -I "$T/framework-shim/shim.apk" \
    -J "$T/generated-sources/r" --extra-packages "$extra" \
    -F "$T/resources.ap_" > "$T/aapt.log" 2>&1; then
  cat "$T/aapt.log" >&2; echo "aapt failed" >&2; exit 1
fi
# the shim's sparse attr table makes aapt warn about entry counts: harmless
grep -v 'entry count inconsistent\|is beyond type entryCount' "$T/aapt.log" || true

python3 scripts/slim_r.py "$T/generated-sources/r" "$APP_PKG" androidx.appcompat

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PKG
PROPS
