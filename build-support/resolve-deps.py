#!/usr/bin/env python3
"""Writes the dependency block of pom.xml from build-support/deps/*.txt.

AndroidX and other Android libraries publish POMs whose dependencies name AARs without
<type>aar</type>, which Maven then looks for as jars and cannot find. This tool walks the
whole graph itself, the way Gradle would: the highest version of each artifact wins,
dependencyManagement entries of the graph's own POMs raise versions they name, and each
artifact is declared once, with its real type (aar or jar) and no transitive dependencies
of its own. A line "!group:artifact" leaves that artifact out of the graph (for one a
registry does not serve). Run it after adding a coordinate (group:artifact:version) to a part's list:

    python3 build-support/resolve-deps.py
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.environ.get("MAVEN_REPO_URL", "https://repo.maven.apache.org/maven2")
CACHE = os.path.expanduser("~/.m2/repository")
BEGIN, END = "<!-- BEGIN resolve-deps.py -->", "<!-- END resolve-deps.py -->"


def vkey(v):
    main, _, qual = v.partition("-")
    nums = [int(x) if x.isdigit() else 0 for x in re.split(r"[.]", main)]
    nums += [0] * (4 - len(nums))
    if not qual:
        return (nums, 9, 0)
    m = re.match(r"([a-zA-Z]*)(\d*)", qual)
    rank = {"alpha": 1, "beta": 2, "rc": 3, "": 5}.get(m.group(1).lower(), 4)
    return (nums, rank, int(m.group(2) or 0))


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        with open(local, "rb") as f:
            return f.read()
    try:
        with urllib.request.urlopen(f"{REPO}/{path}") as r:
            data = r.read()
    except Exception:
        return None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    with open(local, "wb") as f:
        f.write(data)
    return data


def exists(path):
    if os.path.exists(os.path.join(CACHE, path)):
        return True
    req = urllib.request.Request(f"{REPO}/{path}", method="HEAD")
    try:
        with urllib.request.urlopen(req):
            return True
    except Exception:
        return False


def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"


POMS = {}


def pom(g, a, v):
    """(properties, managed versions, dependencies, packaging) of one POM, parents merged."""
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    data = fetch(base(g, a, v) + ".pom")
    if data is None:  # fatal only if the graph still reaches this version at the end
        POMS[key] = ({}, {}, [], None)
        return POMS[key]
    data = re.sub(rb'\sxmlns="[^"]+"', b"", data, count=1)
    root = ET.fromstring(data)
    t = lambda e, p: (e.findtext(p) or "").strip()
    props, managed = {}, {}
    parent = root.find("parent")
    if parent is not None:
        pp, pm, _, _ = pom(t(parent, "groupId"), t(parent, "artifactId"), t(parent, "version"))
        props.update(pp)
        managed.update(pm)
    props.update({"project.version": v, "project.groupId": g, "pom.version": v,
                  "project.parent.version": t(parent, "version") if parent is not None else v})
    for e in root.find("properties") or []:
        props[e.tag] = (e.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: sub(props.get(m.group(1), "")), s)
    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version"))
        if t(d, "scope") == "import":
            managed.update(pom(dg, da, dv)[1])
        elif dv:
            managed[(dg, da)] = dv
    deps = []
    for d in root.findall("dependencies/dependency"):
        if t(d, "scope") in ("test", "provided", "system") or t(d, "optional") == "true":
            continue
        dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
        dv = sub(t(d, "version")) or managed.get((dg, da), "")
        dv = re.sub(r"^[\[(]([^,\])]*).*$", r"\1", dv)
        if dv:
            deps.append((dg, da, dv))
    POMS[key] = (props, managed, deps, sub(t(root, "packaging")) or "jar")
    return POMS[key]


def kind(g, a, v):
    for ext in ("aar", "jar"):
        if exists(base(g, a, v) + "." + ext):
            return ext
    return "pom"


def main():
    wanted, left_out = {}, set()
    for name in sorted(os.listdir(os.path.join(ROOT, "build-support/deps"))):
        with open(os.path.join(ROOT, "build-support/deps", name)) as f:
            for line in f:
                line = line.split("#")[0].strip()
                if line.startswith("!"):  # !group:artifact leaves an unserved dependency out
                    left_out.add(tuple(line[1:].strip().split(":")[:2]))
                elif line:
                    g, a, v = line.split(":")
                    if (g, a) not in wanted or vkey(v) > vkey(wanted[(g, a)]):
                        wanted[(g, a)] = v
    chosen = dict(wanted)
    changed = True
    while changed:
        changed = False
        for (g, a), v in list(chosen.items()):
            _, managed, deps, _ = pom(g, a, v)
            for (dg, da, dv) in deps:
                if (dg, da) in left_out:
                    continue
                if (dg, da) not in chosen or vkey(dv) > vkey(chosen[(dg, da)]):
                    chosen[(dg, da)] = dv
                    changed = True
            for (mg, ma), mv in managed.items():
                if mg.startswith("androidx.") and (mg, ma) in chosen and vkey(mv) > vkey(chosen[(mg, ma)]) \
                        and pom(mg, ma, mv)[3] is not None:  # a raise the registry does not serve is skipped
                    chosen[(mg, ma)] = mv
                    changed = True
    # Only what the graph still reaches from the wanted roots at the chosen versions.
    reached, todo = set(), list(wanted)
    while todo:
        ga = todo.pop()
        if ga in reached:
            continue
        reached.add(ga)
        _, _, deps, packaging = pom(ga[0], ga[1], chosen[ga])
        if packaging is None:
            sys.exit(f"resolve-deps: no POM for {ga[0]}:{ga[1]}:{chosen[ga]}")
        todo += [(dg, da) for (dg, da, _) in deps if (dg, da) not in left_out]
    lines = []
    for (g, a) in sorted(reached):
        v = chosen[(g, a)]
        k = kind(g, a, v)
        if k == "pom":
            continue
        typ = "<type>aar</type>" if k == "aar" else ""
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
                     "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    path = os.path.join(ROOT, "pom.xml")
    with open(path) as f:
        text = f.read()
    head, rest = text.split(BEGIN)
    _, tail = rest.split(END)
    with open(path, "w") as f:
        f.write(head + BEGIN + "\n" + "\n".join(lines) + "\n    " + END + tail)
    print(f"resolve-deps: {len(lines)} artifacts, {sum('aar' in l for l in lines)} of them AARs")


if __name__ == "__main__":
    main()
