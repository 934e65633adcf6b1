#!/bin/bash
# Links the app's resources with those of the unpacked AARs (Debian's aapt2, against Debian's
# framework-res.apk), writes R.java for the app and each library package, puts each AAR's
# classes.jar on the class path, and tells Robolectric where the linked resources are.
set -e
T="$1"; B="$(cd "$(dirname "$0")" && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/res-config/com/android/tools" "$T/flat"
R=(); P=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar); d="$T/aars/$n"
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  case "$n" in monitor|tracing|espresso-idling-resource) out="$T/test-classes";; *) out="$T/classes";; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'; done
  # Material's -v31 folders refer to colours that API 29's framework lacks
  rm -rf "$d"/res/*-v31
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$T/flat/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
    R+=(-R "$T/flat/$n.zip")
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir "$B/src/main/res" -o "$T/flat/app.zip"
# this aapt2 predates <queries>: it links a copy without it; Robolectric reads the real manifest
sed '/<queries>/,/<\/queries>/d' "$B/src/main/AndroidManifest.xml" > "$T/AndroidManifest.xml"
aapt2 link --auto-add-overlay --no-version-vectors --manifest "$T/AndroidManifest.xml" \
  -I "$FW" "${R[@]}" -R "$T/flat/app.zip" --java "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -o "$T/resources.ap_"
cat > "$T/res-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.jalvinia.whatsopen
PROPS
