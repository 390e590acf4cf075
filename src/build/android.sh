#!/bin/bash
# Called by maven-antrun-plugin at generate-sources: android.sh <basedir> <target> <android-all.jar> "<excluded>"
# 1) stage the sources in the build, 2) explode AARs and put their classes into target/classes (test-only AARs:
# target/test-classes), 3) aapt (Debian aapt 1, API 29 framework) -> target/resources.ap_ + R.java for the app,
# its module packages and the AAR packages.
set -euo pipefail
BASE=$1; T=$2; ANDROID_ALL=$3; EXCLUDED=$4; A=$T/aars; FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
# Start from empty class dirs: kapt has target/classes on its class path, and classes left by the previous
# build (Hilt's processedrootsentinel, *_Factory, ...) make Dagger/Hilt skip generating them again.
rm -rf "$T/classes" "$T/test-classes"
python3 "$BASE/src/build/stage_sources.py" "$BASE/src/main/java" "$T/src-main" "$EXCLUDED"
rm -f "$T/resources.ap_"; rm -rf "$A/x" "$T/assets" "$T/aapt-res" "$T/generated-sources/r"; mkdir -p "$A/x" "$T/assets" "$T/classes" "$T/test-classes" "$T/aapt-res" "$T/generated-sources/r"
for f in "$A"/all/*.aar; do
  n=$(basename "$f" .aar); d="$A/x/$n"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  if [ -e "$A/main/$n.aar" ]; then out="$T/classes"; else out="$T/test-classes"; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qqo "$j" -d "$out"; fi; done
done
# the AARs still built on the old support library (Iconify) get its AndroidX names, as jetifier gives them in Gradle
python3 "$BASE/src/build/jetify.py" "$T/classes"
# the app's res, staged with the ids of the checked-in R.java files pinned; then the main-scope AARs' res
python3 "$BASE/src/build/public_xml.py" "$BASE/src/main/java" "$BASE/src/main/res" "$T/res-main"
RES=(-S "$T/res-main"); PAIRS=()
# module packages: each that has a checked-in R.java, and the three whose R is missing
PKGS=(com.bratera.chat com.bratera.gallery com.bratera.uikit)
while read -r r; do d=$(dirname "${r#$BASE/src/main/java/}"); [ "$d" != . ] && PKGS+=("${d//\//.}"); done < <(find "$BASE/src/main/java" -name R.java)
for f in "$A"/main/*.aar; do
  n=$(basename "$f" .aar); d="$A/x/$n"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    PAIRS+=("$d/res" "$T/aapt-res/$n"); RES+=(-S "$T/aapt-res/$n")
  fi
  # the AARs' assets (e.g. iconify's icon fonts), merged into the package (Robolectric reads them from there)
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/assets/"; fi
done
# and the app's own (src/main/assets)
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$T/assets/"; fi
rm -rf "$T/aapt-fw"; mkdir -p "$T/aapt-fw"
javap -constants -cp "$ANDROID_ALL" 'android.R$attr' | sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9-]*\);/\1 \2/p' > "$T/aapt-fw/android-attrs.txt"
python3 "$BASE/src/build/aapt1_filter.py" "$FW" "$T/aapt-fw/android-attrs.txt" "$T/aapt-fw" "${PAIRS[@]}"
aapt package -f -x -M "$T/aapt-fw/AndroidManifest.xml" -S "$T/aapt-fw/res" -F "$T/aapt-fw/framework-extra.apk"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" -A "$T/assets" -I "$FW" -I "$T/aapt-fw/framework-extra.apk" \
  --extra-packages "$EXTRA" -J "$T/generated-sources/r" -F "$T/resources.ap_" 2>&1 | grep -vE 'ResourceType W|Package not found for resource #0101' || true
test -s "$T/resources.ap_"
echo "aapt: $(( ${#RES[@]} / 2 )) res dirs, $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra packages"
python3 "$BASE/src/build/prune_r.py" "$T/generated-sources/r" "$A/x" "$APP_PKG" "$T/src-main"
