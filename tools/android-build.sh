#!/usr/bin/env bash
# Build steps that Maven has no plugin for (run by exec-maven-plugin from pom.xml).
#   resources: unpacks each AAR's classes into target/classes and runs aapt once over
#              the app's res and every AAR's res, which makes R for the app and each library.
#   test [ip]: unpacks the test-only AARs' classes into target/test-classes, and makes the backend stand-in's TLS key store, the trust store that the tests'
#              JVM uses, and a hosts file that maps the app's hard-coded host names to ip (127.0.0.1 by default).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
HOSTS="backend.example www.backend.example server.example www.server.example registration.example api.example shop.example www.shop.example app.example app-server.example"

resources() {
  local x=$T/aar/x res=() pkgs=()
  rm -rf "$x" && mkdir -p "$x" $T/classes $T/generated-sources/aapt $T/android
  for aar in $T/aar/main/*.aar; do
    local d=$x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*' >/dev/null 2>&1
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*' >/dev/null 2>&1; done
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
  local extra
  extra=$(IFS=:; echo "${pkgs[*]}")
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$extra" -J $T/generated-sources/aapt -F $T/android/resources.ap_ 2> >(grep -v "libpng warning" >&2)
}

test() {
  local b=$T/backend
  mkdir -p $T/test-classes $b/aar
  for aar in $T/aar/test/*.aar; do
    [ -f "$T/aar/main/$(basename "$aar")" ] && continue
    unzip -q -o "$aar" classes.jar -d $b/aar && unzip -q -o $b/aar/classes.jar -d $T/test-classes -x 'META-INF/*' >/dev/null 2>&1
  done
  printf "127.0.0.1 localhost\n%s %s\n" "${1:-127.0.0.1}" "$HOSTS" > $b/hosts
  [ -f $b/server.p12 ] && return 0
  local san
  san=$(for h in $HOSTS localhost; do printf 'dns:%s,' "$h"; done)ip:127.0.0.1
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend.example \
    -ext "SAN=$san" -keystore $b/server.p12 -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias backend -keystore $b/server.p12 -storepass changeit -file $b/backend.cer >/dev/null 2>&1
  keytool -importcert -noprompt -alias backend -file $b/backend.cer -keystore $b/trust.p12 -storetype PKCS12 -storepass changeit >/dev/null 2>&1
}

"$@"
