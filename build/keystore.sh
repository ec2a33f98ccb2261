#!/usr/bin/env bash
# Build step (generate-test-resources): makes the server replacement's TLS key store for parking.example.
set -e
f=target/tls/parking.p12
[ -f $f ] && exit 0
mkdir -p target/tls
keytool -genkeypair -noprompt -alias parking -keyalg RSA -keysize 2048 -validity 3650 -dname CN=parking.example \
  -ext SAN=dns:parking.example,dns:api.mch.weixin.qq.com -storetype PKCS12 -keystore $f -storepass "$1" -keypass "$1"
