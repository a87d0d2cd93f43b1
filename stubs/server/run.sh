#!/bin/bash
# Stand-in for the guest-card REST server and weather feed: compiles stubs/server/java into
# target/stub-server and starts it on 127.0.0.1.  Usage: bash stubs/server/run.sh [port]  (default 8080)
set -e
cd "$(dirname "$0")/../.."
GSON="$HOME/.m2/repository/com/google/code/gson/gson/2.13.1/gson-2.13.1.jar"
[ -f "$GSON" ] || mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.13.1
rm -rf target/stub-server
javac -d target/stub-server -cp "$GSON" $(find stubs/server/java -name '*.java')
exec java -cp "target/stub-server:$GSON" stub.server.StubServer "${1:-8080}"
