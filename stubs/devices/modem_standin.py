#!/usr/bin/env python3
# Stand-in for a Hayes/GSM modem (a device this machine lacks): it answers AT commands with OK,
# gives the SMS prompt "> " after AT+CMGS and takes the message up to Ctrl-Z, answers CONNECT to a
# dial (ATD...), and appends every command and message it receives to the log file named on its
# command line, so a run or a test can see the SMS and the pager call. It talks on standard input
# and output; socat puts it behind a pty, see the README:
#   socat PTY,link=$PWD/ttyModem,raw,echo=0 EXEC:"python3 stubs/devices/modem_standin.py modem.log"
import os
import sys

log_file = sys.argv[1] if len(sys.argv) > 1 else "modem.log"


def log(text):
    with open(log_file, "a") as f:
        f.write(text + "\n")


def main():
    buf = b""
    in_sms = False
    while True:
        data = os.read(0, 256)
        if not data:
            return
        buf += data
        while True:
            if in_sms:
                if b"\x1a" not in buf:
                    break
                msg, buf = buf.split(b"\x1a", 1)
                log("SMS " + msg.decode("ascii", "replace").strip())
                os.write(1, b"\r\n+CMGS: 1\r\n\r\nOK\r\n")
                in_sms = False
                continue
            if b"\r" not in buf:
                break
            line, buf = buf.split(b"\r", 1)
            cmd = line.decode("ascii", "replace").strip()
            if not cmd:
                continue
            log(cmd)
            up = cmd.upper()
            if up.startswith("AT+CMGS"):
                in_sms = True
                os.write(1, b"\r\n> ")
            elif up.startswith("ATD"):
                os.write(1, b"\r\nCONNECT 2400\r\n")
            elif up.startswith("AT"):
                os.write(1, b"\r\nOK\r\n")


main()
