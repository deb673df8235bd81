#!/bin/bash
# Makes R (and the resource apk that Robolectric reads) from the app's res and each library's res.
# Arguments: project dir, folder of unpacked main AARs, build dir, framework-res.apk.
set -e
base="$1"; aars="$2"; out="$3"; fw="$4"
args=(-S "$base/src/main/res")
pkgs=()
for d in $(ls -d "$aars"/*/ | sort); do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
mkdir -p "$out/generated-sources/aapt"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  -I "$fw" -J "$out/generated-sources/aapt" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.ap_"
# The project keeps its own Manifest class.
rm -f "$out/generated-sources/aapt/se/obvonia/android/mobitime/Manifest.java"
