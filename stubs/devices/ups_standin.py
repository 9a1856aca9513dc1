#!/usr/bin/env python3
# Stand-in for a UPS (a device this machine lacks) of the plain serial protocol family that the
# monitor's auto-search takes for protocol 4: it answers F (rating), Q1 (status) and FH (its
# internal alarm log, the state's alarms= text), accepts the test and shutdown commands (T, TL,
# T<n>, CT, S<n>, S<n>R<m>, C) and gives no answer to anything else (PI, WH, QS, SD?, Q4, ...).
# Its mains, load and battery come from a state file of key=value lines, read anew for every
# command, so a run or a test can cut and restore the mains:
#   mains=1   load=25   battery=27.4   temperature=30.0   input=230.0   frequency=50.0
# It talks on standard input and output; socat puts it behind a pty, see the README:
#   socat PTY,link=$PWD/ttyUPS,raw,echo=0 EXEC:"python3 stubs/devices/ups_standin.py STATE"
# Every command it receives is appended to STATE.log.
import os
import sys
import time

state_file = sys.argv[1] if len(sys.argv) > 1 else "ups.state"


def state():
    s = {"mains": "1", "load": "25", "battery": "27.4", "temperature": "30.0",
         "input": "230.0", "frequency": "50.0", "fail": "0"}
    try:
        with open(state_file) as f:
            for line in f:
                if "=" in line:
                    k, v = line.strip().split("=", 1)
                    s[k.strip()] = v.strip()
    except OSError:
        pass
    return s


testing_until = 0.0
shutdown = False


def answer(cmd):
    global testing_until, shutdown
    s = state()
    mains = s["mains"] != "0"
    if cmd == "Q1":
        vin = float(s["input"]) if mains else 0.0
        bits = "%d%d0%d1%d%d0" % (0 if mains else 1, 1 if float(s["battery"]) < 22.0 else 0,
                                   1 if s["fail"] != "0" else 0, 1 if time.time() < testing_until else 0,
                                   1 if shutdown else 0)
        return "(%05.1f %05.1f %05.1f %03d %04.1f %04.1f %04.1f %s\r" % (
            vin, vin, 230.0, int(s["load"]), float(s["frequency"]), float(s["battery"]),
            float(s["temperature"]), bits)
    if cmd == "F":
        return "#230.0 004 24.00 50.0\r"
    if cmd == "FH":
        return "(%s\r" % s.get("alarms", "")
    if cmd in ("T", "TL") or (cmd.startswith("T") and cmd[1:].isdigit()):
        # T tests for 10 seconds, T<n> for n minutes, TL until cancelled (its battery never runs low)
        testing_until = time.time() + (10 if cmd == "T" else float("inf") if cmd == "TL" else 60 * int(cmd[1:]))
        return None
    if cmd == "CT":
        testing_until = 0.0
        return None
    if cmd.startswith("S") and cmd[1:2] in tuple("0123456789."):
        shutdown = True
        return None
    if cmd == "C":
        shutdown = False
        return None
    return None


def main():
    buf = b""
    while True:
        data = os.read(0, 256)
        if not data:
            return
        buf += data
        while b"\r" in buf:
            line, buf = buf.split(b"\r", 1)
            cmd = line.decode("ascii", "replace").strip()
            with open(state_file + ".log", "a") as log:
                log.write(cmd + "\n")
            reply = answer(cmd)
            if reply:
                os.write(1, reply.encode("ascii"))


main()
