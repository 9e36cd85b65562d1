#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies left in <target>/aars: the whole AAR into <target>/aar/<name>/,
# its classes.jar (and any libs/*.jar) into <target>/classes; aapt v1 only knows <item type="id">, not <id>.
set -euo pipefail
t=$1
mkdir -p "$t/aar" "$t/classes"
for a in "$t"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$t/aar/$n
  [ -d "$d" ] && [ "$d" -nt "$a" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes" -x 'META-INF/*' || true
  done
  if [ -d "$d/res" ]; then
    { grep -rl '<id name=' "$d/res" --include='*.xml' || true; } | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
  fi
done
