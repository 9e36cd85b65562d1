#!/usr/bin/env bash
# Makes every R class (the app's, its own library packages' and each AAR's) and the resource apk
# with Debian's aapt, from src/main/res, src/main/assets and the res of the AARs that libs/ unpacked.
# Usage: aapt.sh <app build dir> [out suffix, as -Dout gives it]
set -euo pipefail
out=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$root/libs/target${2:-}/aar
gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
args=(-S "$root/src/main/res")
pkgs=com.braritec.android.ui:com.braritec.android.basic:com.qg.big:com.valvoza.component.wheelfortune
for d in "$aars"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
  --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk -F "$out/shenglang.ap_"
