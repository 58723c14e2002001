#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the AARs' classes on the class paths and
# compiles src/main/res with every AAR's res through Debian's aapt into target/resources.ap_,
# the resources apk that Robolectric loads, with the ids of the committed R.java.
# Usage: bash tools/resources.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")/.."
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
appres=${APPRES:-src/main/res}
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install android-framework-res" >&2; exit 1; }

# 1. AAR classes: main ones into target/classes, test-only ones into target/test-classes.
mkdir -p $t/classes $t/test-classes $t/aar/x
for aar in $t/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  x=$t/aar/x/$name
  if [ ! -d "$x" ]; then
    mkdir -p "$x" && unzip -q -o "$aar" -d "$x"
  fi
  dest=$t/test-classes
  [ -f "$t/aar/main/$name.aar" ] && dest=$t/classes
  stamp=$dest/.unpacked-$name
  if [ ! -f "$stamp" ]; then
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$dest" && unzip -qq -o "$OLDPWD/$jar" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true)
    done
    touch "$stamp"
  fi
done

# 2. Resources. Skipped when nothing they are made from has changed.
stampfile=$t/res.stamp
stamp=$( { find $appres src/main/AndroidManifest.xml tools -type f -printf '%P %s %T@\n' 2>/dev/null; ls $t/aar/main; \
  md5sum src/main/java/com/zaldenia/wxylsx/qwsp/R.java; } | sort | md5sum | cut -d' ' -f1)
if [ -f $stampfile ] && [ "$(cat $stampfile)" = "$stamp" ] && [ -f $t/resources.ap_ ]; then exit 0; fi
rm -rf $t/res $t/generated-sources/r
mkdir -p $t/res/lib $t/res/gen/values $t/res/r $t/generated-sources/r
tool="java tools/ResTool.java"
libres=() packages=()
for aar in $t/aar/main/*.aar; do
  name=$(basename "$aar" .aar) x=$t/aar/x/$name
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    cp -r "$x/res" $t/res/lib/$name && $tool fixlib $t/res/lib/$name && libres+=(-S $t/res/lib/$name)
  fi
done
$tool prepare src/main/java/com/zaldenia/wxylsx/qwsp/R.java $t/res/gen/values $appres $t/res/lib/*
# the app's res with the generated public.xml and ids.xml beside it
cp -r $appres $t/res/app && cp $t/res/gen/values/*.xml $t/res/app/values/
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M src/main/AndroidManifest.xml -S $t/res/app "${libres[@]}" -I "$framework" \
  -F $t/res/aapt.ap_ -J $t/res/r --extra-packages "$(IFS=:; echo "${packages[*]}")"
$tool patch $t/res/aapt.ap_ $t/resources.ap_
find $t/res/r -name R.java -exec $tool rjava {} +
# the app's R must give every shared name the committed id; the committed R.java is what the code uses
$tool check src/main/java/com/zaldenia/wxylsx/qwsp/R.java $t/res/r/com/zaldenia/wxylsx/qwsp/R.java
rm $t/res/r/com/zaldenia/wxylsx/qwsp/R.java
cp -r $t/res/r/. $t/generated-sources/r/
echo "$stamp" > $stampfile
