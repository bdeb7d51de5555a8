#!/usr/bin/env bash
# Starts the stand-in server (stubs/CircleServer.java) on the port that net.dat names, then the
# game in MicroEmulator's phone window; the server stops when the window closes.
# Build first with: mvn -B verify
set -e
cd "$(dirname "$0")"
port=$(cut -d'|' -f3 src/main/resources/net.dat | cut -d: -f2)
java stubs/CircleServer.java "$port" stubs/circle.dat &
server=$!
trap 'kill $server' EXIT
for i in $(seq 100); do
    (exec 3<>"/dev/tcp/localhost/$port") 2>/dev/null && break
    sleep 0.2
done
java -cp "target/classes:$(cat target/classpath.txt)" org.microemu.app.Main unnamed.GameMIDlet
