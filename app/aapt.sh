#!/bin/bash
# Compiles ../src/main/res with every AAR's res (unpacked by ../deps/aars.sh) through Debian's aapt v1:
# R classes for the app, module packages and each library into target/generated-sources/r, and
# target/resources.ap_ (resources and assets) for Robolectric.
set -e
cd "$(dirname "$0")"
res=target/aapt-res
rm -rf $res target/generated-sources/r
mkdir -p $res target/generated-sources/r
cp -r ../src/main/res $res/app
rm -rf target/assets && cp -r ../src/main/assets target/assets && rm -rf target/assets/fonts
args=(-S $res/app)
pkgs=com.lansadex.module_home:com.lansadex.module.wallpaper
for aar in ../deps/target/aar/*; do
  if [ -d $aar/res ] && [[ $aar != */support-* ]]; then  # support-*: classes only, for ARouter
    n=$(basename $aar)
    cp -r $aar/res $res/$n
    args+=(-S $res/$n)
    pkgs+=:$(grep -o 'package="[^"]*"' $aar/AndroidManifest.xml | cut -d'"' -f2)
  fi
done
# aapt v1 rejects three newer forms: <id name=".."/> in values, format= on android: attrs of a
# styleable, and forward references "@id/x" outside values.
find $res -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="\1"\/>/g' \
  -e 's/(<attr name="android:[^"]+")\s+format="[^"]*"/\1/g' \
  -e 's/<attr format="[^"]*"\s+(name="android:)/<attr \1/g' {} +
find $res -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ "${args[@]}" -A target/assets \
  --extra-packages "$(echo $pkgs | tr : '\n' | sort -u | paste -sd:)"
# aapt v1 refuses non-ASCII asset names (the fonts): they are added to the package beside it, by
# Python's zipfile, which marks the names UTF-8 (Robolectric reads unmarked names as Latin-1).
(cd ../src/main && python3 -c 'import sys,zipfile,glob; z=zipfile.ZipFile(sys.argv[1],"a"); [z.write(f) for f in sorted(glob.glob("assets/fonts/*"))]' ../../app/target/resources.ap_)
