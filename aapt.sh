#!/bin/bash
# Unpacks the AndroidX aars that Maven copied to <target>/aars, puts their classes into
# <target>/classes and makes R (final ids, the app's and the libraries') and the resources apk
# with Debian's aapt. Usage: aapt.sh <target dir> <R source dir>
set -e
target=$1
gen=$2
cd "$(dirname "$0")"
rm -rf "$target/aar" "$gen"
mkdir -p "$target/classes" "$target/aar" "$gen"
res_dirs=()
packages=()
for aar in "$target"/aars/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  if [ -d "$dir/res" ]; then
    # Debian's aapt rejects the short <id name="x"/> form.
    find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
  -A src/main/assets -S src/main/res "${res_dirs[@]}" --extra-packages "$extra"
