#!/usr/bin/env python3
"""Rewrites the list of files left out in pom.xml: every main source file but those that
../shared/gaps.py --ready lists (and those that are already in the build).
Usage: python3 build/excludes.py GAPS_READY_OUTPUT"""
import os, re, sys

ready = set()
for line in open(sys.argv[1]):
    line = line.strip()
    if line.startswith("src/main/java/") and line.endswith(".java"):
        ready.add(line[len("src/main/java/"):])
pom = open("pom.xml").read()
m = re.search(r"(<!-- files left out: they do not compile yet -->\n)(.*?)(\s*</excludes>)", pom, re.S)
current = set(re.findall(r"<exclude>(.*?)</exclude>", m.group(2)))
allfiles = set()
for root, _, files in os.walk("src/main/java"):
    for f in files:
        if f.endswith(".java"):
            allfiles.add(os.path.relpath(os.path.join(root, f), "src/main/java"))
# Maven's exclude patterns can't hold '$': nested-class file names are written with '*'
pattern = lambda p: re.sub(r"\$+", "*", p)
ready = {pattern(p) for p in ready if "$" not in p}  # gaps.py cannot follow these; bring them in by hand
allfiles = {pattern(p) for p in allfiles}
left = sorted(p for p in current if p in allfiles and p not in ready)
body = "".join(
    f"            <exclude>{p}</exclude>\n" for p in left)
pom = pom[:m.start()] + m.group(1) + body + "          </excludes>" + pom[m.end():]
open("pom.xml", "w").write(pom)
print(f"{len(left)} files left out")
