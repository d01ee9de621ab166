#!/bin/sh
# The environment of the SI runtime installed in $(installLocation), for the shells that run its
# tools (. setenv.sh). The installer puts this part in front of the setenv.sh of the package in
# the common location and writes in the values.
