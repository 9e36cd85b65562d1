#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies left in <target>/aars: the whole AAR into <target>/aar/<name>/,
# its classes.jar (and any libs/*.jar) into <target>/classes; aapt v1 only knows <item type="id">, not <id>.
# The AARs named in $jetify were built against the old support library: Jetify.java moves their classes to androidx.
set -euo pipefail
t=$1
jetify=" refresh-header-material "
mkdir -p "$t/aar" "$t/classes"
for a in "$t"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$t/aar/$n
  sum=$(cksum < "$a")
  [ -f "$d/.aar-sum" ] && [ "$(cat "$d/.aar-sum")" = "$sum" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$a" -d "$d"
  if [[ $jetify == *" $n "* ]]; then
    java -cp "$t/asm/asm.jar:$t/asm/asm-commons.jar" "$(dirname "$0")/Jetify.java" "$d/classes.jar" "$d/classes-androidx.jar"
    mv "$d/classes-androidx.jar" "$d/classes.jar"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes" -x 'META-INF/*' || true
  done
  if [ -d "$d/res" ]; then
    { grep -rl '<id name=' "$d/res" --include='*.xml' || true; } | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
  fi
  echo "$sum" > "$d/.aar-sum"
done
