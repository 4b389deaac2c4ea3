#!/usr/bin/env bash
# Builds the app, then starts the stand-in server and the app (its Application, then the launcher activity from the
# manifest) under Robolectric, and takes the steps given as arguments, printing the texts on screen after each step and
# saving a PNG of it under target/start/. Steps: click:<id or text>  type:<id>=<text>  back  wait:<ms>
#   ./start.sh wait:3000 type:access_code=2468 click:submit wait:3000
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath
exec java -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$(mvn -q help:evaluate -Dexpression=settings.localRepository -DforceStdout)" \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" com.brivivel.android.app.start.StartApp "$@"
