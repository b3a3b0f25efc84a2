#!/usr/bin/env python3
"""Remakes tools/left-out.txt: the app sources that javac can't compile yet, each with its reason.

Run after `mvn initialize` (which unpacks the AARs and makes R). It compiles src/main/java with
stubs/ and the generated R, leaves out every file with an error, and repeats until the rest
compiles; a file's reason is its first error, or the left-out classes it needs.
"""
import os, re, subprocess, sys, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
SRC = "src/main/java"
cpfile = "target/test-classpath.txt"
if not os.path.exists(cpfile):
    subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.includeScope=test",
                    "-Dmdep.outputFile=" + cpfile], check=True)
jars = [p for p in open(cpfile).read().strip().split(":") if not p.endswith(".aar")]
cp = ":".join(["target/aar-classes"] + jars)


def java_files(root):
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith(".java"):
                yield os.path.join(d, f)


app = sorted(java_files(SRC))
extra = sorted(java_files("stubs")) + sorted(java_files("target/generated-sources/r"))
out = tempfile.mkdtemp()
left, reasons, broken = set(), {}, set()
cls_of = {f: os.path.relpath(f, SRC)[:-5].replace("/", ".") for f in app}
err_re = re.compile(r"^(\S+\.java):\d+: error: (.*)$")
while True:
    files = [f for f in app if f not in left] + extra
    with open(os.path.join(out, "args"), "w") as a:
        a.write("\n".join(files))
    r = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-implicit:none",
                        "-proc:none", "-Xmaxerrs", "100000", "-sourcepath", "", "-cp", cp, "-d", out,
                        "@" + os.path.join(out, "args")], capture_output=True, text=True)
    lines = r.stdout.splitlines() + r.stderr.splitlines()
    bad = {}
    for i, line in enumerate(lines):
        m = err_re.match(line)
        if not m:
            continue
        path, msg = os.path.relpath(m.group(1)), m.group(2)
        if msg.startswith("cannot find symbol"):
            sym = next((l.strip() for l in lines[i + 1:i + 4] if l.strip().startswith("symbol:")), "")
            msg = "cannot find " + sym.replace("symbol:", "").strip()
        bad.setdefault(path, msg)
    if r.returncode == 0 and not bad:
        break
    new = {p for p in bad if p.startswith(SRC)}
    broken_stubs = {p for p in bad if p.startswith("stubs")}
    for p in broken_stubs - set(broken):
        print(f"BROKEN STUB (dropped here; must be fixed before a commit): {p}: {bad[p]}", file=sys.stderr)
    broken |= broken_stubs
    extra = [f for f in extra if f not in broken]
    if not new and not broken_stubs:
        sys.exit("errors outside src/main/java:\n" + r.stderr[-5000:])
    for p in new:
        reasons[p] = bad[p]
    left |= new
    print(f"left out {len(left)} so far", file=sys.stderr)

simple = {cls_of[f].rsplit(".", 1)[-1]: cls_of[f] for f in left}
with open("tools/left-out.txt", "w") as o:
    o.write("# App sources the build leaves out for now (remade by tools/left-out.py): path: reason\n")
    for p in sorted(left):
        msg = reasons[p]
        m = re.match(r"cannot find class (\w+)", msg)
        if m and m.group(1) in simple:
            msg = "needs left-out " + simple[m.group(1)]
        o.write(f"{p}: {msg}\n")
print(f"{len(left)} of {len(app)} sources left out", file=sys.stderr)
sys.exit(1 if broken else 0)
