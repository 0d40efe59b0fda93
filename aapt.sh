#!/usr/bin/env bash
# Called by pom.xml at generate-sources with the build folder: unpacks the AARs that Maven copied,
# puts their classes on the class path (target/classes, test ones in target/test-classes) and links
# src/main/res with their res/ through Debian's aapt into R (generated-sources/r) and resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
out=${1:-target}
rm -rf "$out/aar-unpacked" "$out/generated-sources/r"
mkdir -p "$out/aar-unpacked" "$out/generated-sources/r" "$out/classes" "$out/test-classes"
res=(-S src/main/res)
packages=()
# stubs/res holds the resources of the stand-in data-binding runtime (its R.id.dataBinding)
if [ -d stubs/res ]; then res+=(-S stubs/res); packages+=(androidx.databinding.library); fi
for aar in "$out"/aar/*.aar "$out"/test-aar/*.aar; do
  [ -e "$aar" ] || continue
  dir="$out/aar-unpacked/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  classes="$out/classes"
  case "$aar" in "$out"/test-aar/*) classes="$out/test-classes" ;; esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
  case "$aar" in "$out"/test-aar/*) continue ;; esac
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
