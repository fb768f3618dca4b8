#!/bin/bash
# Starts the local MariaDB server (Debian's package, the real database) on 127.0.0.1:3306 when it
# is not running, and loads the schema and users of src/main/resources/db/schema.sql (emptying the
# tables). "db.sh sample" also loads the sample rows of stubs/data/sample.sql (times relative to NOW()).
cd "$(dirname "$0")/.."
if ! mysqladmin ping --silent 2>/dev/null; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  # a server killed with its session leaves its pid file (and maybe a zombie), which stops mysqld_safe
  rm -f /run/mysqld/mysqld.pid
  (setsid mysqld_safe --bind-address=127.0.0.1 --port=3306 > /dev/null 2>&1 &)
  for i in $(seq 1 120); do mysqladmin ping --silent 2>/dev/null && break; sleep 0.5; done
fi
mysql < src/main/resources/db/schema.sql || exit 1
if [ "$1" = sample ]; then mysql < stubs/data/sample.sql || exit 1; fi
