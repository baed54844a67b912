#!/bin/bash
# Called by Maven (pom.xml, generate-sources): puts the support library's aars on the class paths
# and makes R and the resource package with aapt, as Robolectric reads them.
set -e
T="$1"
B="$(cd "$(dirname "$0")" && pwd)"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar"
RES=()
PKGS=()
for aar in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$aar" .aar)"
    rm -rf "$d"
    unzip -qo "$aar" -d "$d"
    case "$(basename "$aar")" in
        androidx.*) dest="$T/test-classes" ;;
        *)
            dest="$T/classes"
            if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RES+=(-S "$d/res"); fi
            PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
            ;;
    esac
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$dest"; fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
    -J "$T/generated-sources/r" -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${RES[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$T/resources.ap_" "$B/src/main/AndroidManifest.xml" \
    > "$T/test-classes/com/android/tools/test_config.properties"
