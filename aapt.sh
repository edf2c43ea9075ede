#!/bin/bash
# Called by Maven (exec-maven-plugin, phase generate-sources) from the project base directory.
# 1. lays out the compile set: src/main/java and stubs/ less the files named in excluded.txt -> target/compile-src
# 2. explodes every AAR in target/aar: classes.jar (+ libs/*.jar) -> target/classes, keeps res/ and the manifest
# 3. aapt (v1, Debian) compiles app + library resources into target/resources.ap_, writes the app's R.java
#    (copied to the project's other R packages) and target/R.txt; each library's R.java is made from its own
#    R.txt with the values from target/R.txt
# 4. the watch app's own table target/wear-resources.ap_ (src/wear: its manifest, and resources at the numbers
#    its screens use); every other name keeps the id the phone's table gave it
# 5. writes com/android/tools/test_config.properties for Robolectric: the phone's into target/test-config/phone,
#    the watch's into target/test-config/wear (pom.xml: one surefire run each)
# 6. the tests' PATH, target/phone-path (pom.xml, surefire): as on a phone, the shell tools that a JVM
#    launcher script may call, and no su
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/aapt
rm -rf $T/compile-src $GEN
mkdir -p $T/classes $GEN $T/compile-src
# excluded.txt: one path a line, relative to src/main/java or stubs/; '#' starts a comment
grep -v '^[[:space:]]*\(#\|$\)' excluded.txt | sed 's/[[:space:]]*#.*//' | LC_ALL=C sort -u > $T/excluded.lst
EX=$(pwd)/$T/excluded.lst OUT=$(pwd)/$T/compile-src
for root in src/main/java stubs; do
  [ -d $root ] || continue
  (cd $root && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | LC_ALL=C sort \
    | LC_ALL=C comm -23 - "$EX" | xargs -r cp --parents -t "$OUT")
done
RES=() LIBS=() LIBRES=()
for aar in $T/aar/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes; fi
  done
  # the app has its own CameraHandlerThread (src/main/java): leave out the copy in me.dm7 core, so it is built once
  rm -f $T/classes/me/dm7/barcodescanner/core/CameraHandlerThread*.class
  if [ -d "$d/res" ]; then
    # aapt v1 does not know <id name=".."/> (newer AGP output) and rejects a format on a redeclared android: attr
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    # aapt v1 fails on forward references "@id/x" (x declared later / elsewhere): make them "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$d/res") LIBS+=("$d") LIBRES+=("$d/res")
  fi
done
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I $FW \
  --output-text-symbols $T \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -J $GEN -F $T/resources.ap_
# the project's other R packages share the app's resources
for pkg in com.torbebex.electreefilib com.evtetro.sdk.category com.evtetro.sdk.direction.ui com.evtetro.sdk.geofence \
    com.evtetro.sdk.navigation com.evtetro.sdk.maps.auto com.paytm.pgsdk com.torvirel.cropperlibrary com.norlalio.image.scanner; do
  mkdir -p "$GEN/${pkg//.//}"
  sed "1,/^package /s/^package .*;/package $pkg;/" $GEN/com/torvirel/adrenox/R.java > "$GEN/${pkg//.//}/R.java"
done
# library R classes: the symbols of each AAR's R.txt, with the values aapt gave them (target/R.txt)
for d in "${LIBS[@]}"; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    BEGIN   { print "package " pkg ";\npublic final class R {" }
    NR==FNR { k=$2" "$3; $1=$2=$3=""; v[k]=substr($0,4); next }
    ($2" "$3) in v { if ($2!=t) { if (t!="") print "  }"; t=$2; print "  public static final class " t " {" }
                     if ($1=="int[]") print "    public static final int[] " $3 " = " v[$2" "$3] ";"
                     else             print "    public static final int " $3 " = " v[$2" "$3] ";" }
    END { if (t!="") print "  }"; print "}" }' $T/R.txt "$d/R.txt" > "$GEN/${pkg//.//}/R.java"
done
# the watch: src/main/res less its public.xml, whose pins give way to the watch's own (src/wear/res/values/public.xml)
W=$T/wear
rm -rf $W && mkdir -p $W && cp -r src/main/res $W/res
python3 - $T/resources.ap_ src/main/res "${LIBRES[@]}" > $W/res/values/public.xml <<'EOP'
import re, subprocess, sys, glob, os
watch = re.findall(r'<public type="(\w+)" name="([^"]+)" id="(0x[0-9a-f]+)"', open('src/wear/res/values/public.xml').read())
taken = {int(v, 16) for _, _, v in watch}
# aapt names the drawables of inline <aapt:attr> (name_N_N) after it lays out the table: they can't be pinned
inline = {os.path.basename(f)[:-4] for d in sys.argv[2:] for f in glob.glob(d + '/drawable*/*.xml')
          if 'aapt:attr' in open(f, errors='replace').read()}
dump = subprocess.run(['aapt', 'dump', 'resources', sys.argv[1]], capture_output=True, text=True, check=True).stdout
print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
ids = [n for t, n, _ in watch if t == 'id']
for v, t, n in re.findall(r'spec resource (0x[0-9a-f]+) [^:]+:(\w+)/(\S+): flags', dump):
    if int(v, 16) not in taken and not (t == 'drawable' and n not in inline and re.sub(r'(_\d+)+$', '', n) in inline):
        print('    <public type="%s" name="%s" id="%s"/>' % (t, n, v))
        ids += [n] if t == 'id' else []
# aapt v1 pins an id only where a values file declares it
print(''.join('    <item type="id" name="%s"/>\n' % n for n in ids) + '</resources>')
EOP
aapt package -f --auto-add-overlay --no-crunch \
  -M src/wear/AndroidManifest.xml -S $W/res -S src/wear/res "${RES[@]}" \
  -I $FW \
  --output-text-symbols $W -J $W -F $T/wear-resources.ap_
# the compiled code's attrs and styleables must mean the same in both tables
if ! cmp -s <(grep -E '^int(\[\])? (attr|styleable) ' $T/R.txt) <(grep -E '^int(\[\])? (attr|styleable) ' $W/R.txt); then
  echo "aapt.sh: the watch's attrs or styleables differ from the phone's" >&2; exit 1
fi
B=$(pwd)
rm -f $T/test-classes/com/android/tools/test_config.properties
mkdir -p $T/test-config/{phone,wear}/com/android/tools
cat > $T/test-config/phone/com/android/tools/test_config.properties <<EOT
android_resource_apk=$B/$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
EOT
cat > $T/test-config/wear/com/android/tools/test_config.properties <<EOT
android_resource_apk=$B/$T/wear-resources.ap_
android_merged_manifest=$B/src/wear/AndroidManifest.xml
EOT
mkdir -p $T/phone-path
for t in bash cut env flock grep ln mkdir mv paste; do
  p=$(command -v $t) && ln -sfn "$p" $T/phone-path/$t || true
done
