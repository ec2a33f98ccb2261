#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs onto the class paths, links the app's and the
# AARs' resources with Debian's aapt and compiles the R classes once per resource change.
set -euo pipefail
T=target
mkdir -p $T/aar $T/classes $T/test-classes $T/android $T/generated-sources/aapt
main=$(tr ':' '\n' < $T/aars-main.txt)
tools=$(cat $T/tools-cp.txt)

unpack() { # $1 aar, $2 class folder
  local n d
  n=$(basename "$1" .aar); d=$T/aar/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"
    [ -d "$d/res" ] && python3 build/fixres.py "$d/res"
    touch "$d/.done"
  fi
  if [ ! -f "$2/.aar-$n" ]; then
    case "$1" in
      */com/sothree/*|*/me/dm7/*) java -cp "$tools" build/Remap.java "$d/classes.jar" "$2" ;;
      *) unzip -qq -o "$d/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$2" ;;
    esac
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' -d "$2"; done
    touch "$2/.aar-$n"
  fi
}

res=() pkgs=()
for a in $main; do
  unpack "$a" $T/classes
  d=$T/aar/$(basename "$a" .aar)
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for a in $(tr ':' '\n' < $T/aars-test.txt); do
  grep -qxF "$a" <<< "$main" || unpack "$a" $T/test-classes
done

stamp=$( (cat $T/aars-main.txt; find src/main/res src/main/AndroidManifest.xml -type f | sort | xargs sha1sum) | sha1sum | cut -c1-40)
if [ "$(cat $T/android/stamp 2>/dev/null)" != "$stamp" ]; then
  rm -rf $T/generated-sources/aapt/*
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/aapt -F $T/android/resources.ap_
  javac -nowarn --release 17 -d $T/classes $(find $T/generated-sources/aapt -name R.java)
  echo "$stamp" > $T/android/stamp
fi
