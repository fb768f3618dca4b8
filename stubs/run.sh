#!/bin/bash
# Starts the local stand-ins (stubs.Stubs, with GreenMail as SMTP server) with the sample data of
# stubs/data, then the program named by the arguments (default: main.OathkeeperMain), both with
# stubs/local.args. What the stand-ins received is written to target/run when the run ends.
# Usage: stubs/run.sh [main class] [args...], e.g. stubs/run.sh main.OathkeeperMain ESCALATION_DASHBOARD
cd "$(dirname "$0")/.."
[ -d target/lib ] && [ -d target/test-lib ] || mvn -q -B package -DskipTests || exit 1
[ -x stubs/db.sh ] && { bash stubs/db.sh sample || exit 1; }
rm -rf target/run && mkdir -p target/run
java @stubs/local.args -Dstubs.data=stubs/data -Dstubs.out=target/run -cp "target/test-classes:target/classes:target/test-lib/*" stubs.Stubs > target/run/stubs.log 2>&1 &
STUBS=$!
for i in $(seq 1 100); do grep -q "stand-ins ready" target/run/stubs.log && break; sleep 0.2; done
[ $# -eq 0 ] && set -- main.OathkeeperMain
java @stubs/local.args -cp "target/classes:target/lib/*" "$@"
STATUS=$?
kill $STUBS; wait $STUBS 2>/dev/null
echo "received: target/run/mail/*.eml (SMTP), target/run/comm-messages.json (comm service)"
exit $STATUS
