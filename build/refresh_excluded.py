#!/usr/bin/env python3
"""Recomputes build/excluded.txt (python3 build/refresh_excluded.py) of the checkout in the current folder (or argv[1]).

Starts from an empty list (keeping the AppComponent2.N.java pieces and any line whose reason starts
with 'keep:'), compiles with Maven, adds every file the compilers reject (with its first error as the
reason), and repeats until the build compiles. Errors outside target/staged (stubs/, R) stop it.
"""
import os, re, subprocess, sys
root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
os.chdir(root)
path = "build/excluded.txt"
header = [l for l in open(path) if l.startswith("#")]
keep = []
for l in open(path):
    if l.startswith("#") or not l.strip():
        continue
    p, _, r = l.rstrip("\n").partition("  # ")
    if re.search(r"\.\d+\.(java|kt)$", p) or r.startswith("keep:"):
        keep.append(l.rstrip("\n"))
lines = list(keep)
def write():
    open(path, "w").write("".join(header) + "\n".join(lines) + "\n")
write()
staged = os.path.join(root, "target", "staged", "main") + "/"
for it in range(60):
    r = subprocess.run("mvn -B -q clean compile 2>&1", shell=True, capture_output=True, text=True).stdout
    open("/tmp/refresh-%d.log" % os.getpid(), "w").write(r)
    bad = {}
    for m in re.finditer(r"file://(\S+?\.kt):\d+:\d+ (.*)", r):
        bad.setdefault(m.group(1), m.group(2))
    for m in re.finditer(r"\[ERROR\] (/\S+?\.java):\[\d+,\d+\] (.*)", r):
        bad.setdefault(m.group(1), m.group(2))
    outside = [f for f in bad if not f.startswith(staged)]
    if outside:
        print("errors outside the staged sources (fix these first):")
        for f in outside:
            print(" ", f, bad[f])
        sys.exit(1)
    print("round", it, "rejected", len(bad), flush=True)
    if not bad:
        if "BUILD FAILURE" in r or "[ERROR]" in r:
            print(r[-4000:])
            sys.exit(1)
        break
    for f, why in sorted(bad.items()):
        why = re.sub(r"\s+", " ", why.replace("#", ""))[:110]
        lines.append("%s  # %s" % (f[len(staged):], why))
    write()
print("excluded:", len(lines))
