#!/bin/bash
# Links the app's resources with those of the unpacked AARs (Debian's aapt, against Debian's
# framework-res.apk), writes R.java for the app and each library package, puts each AAR's
# classes.jar on the class path, and tells Robolectric where the linked resources are.
set -e
T="$1"; B="$(cd "$(dirname "$0")" && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/res-config/com/android/tools"
S=(); P=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar); d="$T/aars/$n"
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  case "$n" in monitor|tracing|espresso-idling-resource) out="$T/test-classes";; *) out="$T/classes";; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'; done
  # Material's -v31 folders refer to colours that API 29's framework lacks; old aapt reads no
  # <id> tag and no format on a framework attribute
  rm -rf "$d"/res/*-v31
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S+=(-S "$d/res")
    P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${S[@]}" -I "$FW" -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -F "$T/resources.ap_"
cat > "$T/res-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.jalvinia.whatsopen
PROPS
