#!/bin/bash
# The start: serves the stub API (stubs/api) on 127.0.0.1 and runs the app under Robolectric from its
# launcher activity (src/test/java/line/draw/board/AppStart.java), printing each screen it reaches.
set -e
cd "$(dirname "$0")/.."
port=$(python3 -c 'import socket; s = socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
python3 stubs/api/server.py "$port" 2>/dev/null &
server=$!
trap 'kill $server' EXIT
mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dapi.baseUrl="http://127.0.0.1:$port/m/" \
  2>&1 | grep -E '^\[start\]|Tests run:|BUILD|ERROR|FAIL'
