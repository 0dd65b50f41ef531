#!/usr/bin/env bash
# Android resources for the Maven build: unpacks each AAR's classes into the output folder and runs
# Debian's aapt over the app's res/ and every AAR's res/, writing the R classes (the app's packages and
# each library's) and the resource APK that Robolectric reads. Usage: android-res.sh <build dir>
set -euo pipefail
out=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$out/aars
classes=$out/classes
gen=$out/generated-sources/r
mkdir -p "$classes" "$gen" "$aars"
stamp=$(md5sum < "$root/tools/jetify.py")  # a changed name map unpacks the AARs anew
for f in "$out"/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  [ "$d/.stamp" -nt "$f" ] && [ "$(cat "$d/.stamp")" = "$stamp" ] && continue
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d" && echo "$stamp" > "$d/.stamp"
done
res_args=(-S "$root/src/main/res")
extra=()
for d in "$aars"/*/; do
  d=${d%/}
  # pre-AndroidX libraries get their support-library names rewritten (tools/jetify.py), as jetifier would
  case $(basename "$d") in androidx.*|com.google.android.material.*) ;; *)
    if [ -f "$d/classes.jar" ] && [ ! -f "$d/.jetified" ] && { unzip -p "$d/classes.jar" || true; } | grep -qa 'android/support/'; then
      python3 "$root/tools/jetify.py" "$d/classes.jar" "$d/classes.jetified" && mv "$d/classes.jetified" "$d/classes.jar" && touch "$d/.jetified"
    fi ;;
  esac
  # Robolectric's androidx.test AARs are only run, never compiled against: their Kotlin module file is in a
  # newer format than this Kotlin reads, so it stays out
  skip=(); case $(basename "$d") in androidx.test.*) skip=(-x 'META-INF/*.kotlin_module') ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" "${skip[@]}" -d "$classes" 2>&1 | grep -v 'caution: excluded filename' || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$classes"; done
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && extra+=("$pkg")
  fi
done
# The app's own R packages: every "import X.R" in the tree, less the two R classes the tree holds itself.
while read -r pkg; do extra+=("$pkg"); done < <(grep -rhoE '^import [a-z0-9_.]+\.R$' "$root/src/main/java" "$root/stubs" 2>/dev/null \
  | sed 's/^import //; s/\.R$//' | sort -u | grep -vxE 'com\.quavedex\.baiping|com\.melririx\.titlebar|com\.youzan\.spiderman')
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -F "$out/resources.ap_"
# Robolectric reads the resource APK and manifest through this file on the test class path.
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.quavedex.baiping
PROPS
