#!/usr/bin/env python3
"""Gradle-like resolution of Android (AAR) dependencies into a flat Maven <dependency> list.
Why: Google/androidx POMs reference AARs without <type>aar</type>, KMP roots redirect to -android/-jvm
artifacts, and strict [x,x] ranges clash. We resolve 'highest version wins' over POMs ourselves and
emit every artifact with its real type (from <packaging>) and <exclusions>*:*</exclusions>.
Usage: flatten_deps.py g:a:v [g:a:v ...] > deps.xml   (POMs read from ~/.m2, fetched from Central if absent)"""
import os, re, sys, urllib.request
REPO = os.path.expanduser('~/.m2/repository'); CENTRAL = 'https://repo.maven.apache.org/maven2'
SKIP_GROUPS = ('org.robolectric', 'com.android.support', 'android.arch', 'androidx.privacysandbox')
_cache = {}
def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]
def pom(g, a, v):
    k = (g, a, v)
    if k in _cache: return _cache[k]
    rel = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"; path = os.path.join(REPO, rel)
    if not os.path.exists(path):
        os.makedirs(os.path.dirname(path), exist_ok=True)
        try:
            with urllib.request.urlopen(f"{CENTRAL}/{rel}", timeout=60) as r: data = r.read()
        except Exception as e: raise LookupError(f"cannot fetch {g}:{a}:{v} ({e}): pin a served version")
        open(path, "wb").write(data)
    s = open(path, encoding='utf-8').read(); s = re.sub(r'<!--.*?-->', '', s, flags=re.S)
    _cache[k] = s; return s
def tag(s, t):
    m = re.search(rf'<{t}>\s*(.*?)\s*</{t}>', s, re.S); return m.group(1) if m else None
def props(g, a, v, s):
    p = {}
    par = re.search(r'<parent>(.*?)</parent>', s, re.S)
    if par:
        pg, pa, pv = tag(par.group(1), 'groupId'), tag(par.group(1), 'artifactId'), tag(par.group(1), 'version')
        try: p.update(props(pg, pa, pv, pom(pg, pa, pv))); p['project.parent.version'] = pv
        except Exception: pass
    m = re.search(r'<properties>(.*?)</properties>', s, re.S)
    if m: p.update(dict(re.findall(r'<([\w.\-]+)>\s*([^<]*?)\s*</\1>', m.group(1))))
    p.update({'project.version': v, 'version': v, 'pom.version': v, 'project.groupId': g})
    return p
def constraints(g, a, v):
    """Gradle dependency constraints are published as <dependencyManagement> in androidx POMs."""
    try: m = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', pom(g, a, v), re.S)
    except LookupError: return []
    if not m: return []
    out = []
    for d in re.findall(r'<dependency>(.*?)</dependency>', m.group(1), re.S):
        dv = tag(d, 'version')
        if tag(d, 'scope') == 'import' or not dv or '$' in dv: continue
        out.append((tag(d, 'groupId'), tag(d, 'artifactId'), re.sub(r'^[\[(]([^,\])]*).*$', r'\1', dv)))
    return out
def deps(g, a, v):
    s = pom(g, a, v); p = props(g, a, v, s)
    body = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', s, flags=re.S)
    body = re.sub(r'<build>.*?</build>|<profiles>.*?</profiles>', '', body, flags=re.S)
    m = re.search(r'<dependencies>(.*?)</dependencies>', body, re.S)
    out = []
    for d in re.findall(r'<dependency>(.*?)</dependency>', m.group(1) if m else '', re.S):
        sub = lambda x: re.sub(r'\$\{([^}]+)\}', lambda mm: p.get(mm.group(1), mm.group(0)), x or '')
        dg, da, dv = sub(tag(d, 'groupId')), sub(tag(d, 'artifactId')), sub(tag(d, 'version'))
        if (tag(d, 'scope') or 'compile') not in ('compile', 'runtime') or tag(d, 'optional') == 'true' or not dv: continue
        dv = re.sub(r'^[\[(]([^,\])]*).*$', r'\1', dv)          # [1.2.0,1.2.0] / [1.2,) -> lower bound
        out.append((dg, da, dv))
    return out
def packaging(g, a, v):
    return tag(re.sub(r'<parent>.*?</parent>', '', pom(g, a, v), flags=re.S), 'packaging') or 'jar'
def resolve(roots):
    chosen = {}; missing = {}; pinned = set()    # a root ending in '!' keeps its version whatever asks for more
    for r in roots:
        g, a, v = r.rstrip('!').split(':'); chosen[(g, a)] = v
        if r.endswith('!'): pinned.add((g, a))
    roots = [r.rstrip('!') for r in roots]
    changed = True
    while changed:
        changed = False; seen = set(); stack = list(chosen) if not seen else []
        stack = [tuple(r.split(':')[:2]) for r in roots]
        while stack:
            ga = stack.pop()
            if ga in seen: continue
            seen.add(ga)
            try: ds = deps(ga[0], ga[1], chosen[ga])
            except LookupError as e: missing[ga] = str(e); ds = []   # fatal only if this version is the final pick
            for dg, da, dv in ds:
                if dg.startswith(SKIP_GROUPS): continue
                if (dg, da) not in chosen or ((dg, da) not in pinned and vkey(dv) > vkey(chosen[(dg, da)])):
                    if (dg, da) in chosen: changed = True
                    chosen[(dg, da)] = dv
                stack.append((dg, da))
        best = {}                                   # apply constraints of selected nodes to present nodes
        for ga in list(seen):
            for cg, ca0, cv in constraints(ga[0], ga[1], chosen[ga]):
              for ca in (ca0, ca0 + '-android', ca0 + '-jvm'):   # a root's constraint also aligns its platform artifact
                if (cg, ca) in seen and (cg, ca) not in pinned and vkey(cv) > vkey(best.get((cg, ca), chosen[(cg, ca)])): best[(cg, ca)] = cv
        for ga, cv in best.items(): chosen[ga] = cv; changed = True
    for ga, err in missing.items():
        if ga in seen and err.startswith(f"cannot fetch {ga[0]}:{ga[1]}:{chosen[ga]} "): sys.exit(err)
    return {ga: chosen[ga] for ga in seen}
if __name__ == '__main__':
    res = resolve(sys.argv[1:])
    for (g, a), v in sorted(res.items()):
        t = packaging(g, a, v); t = 'aar' if t == 'aar' else 'jar'
        kids = [d for d in deps(g, a, v) if d[0] == g]
        redirect = any(d[1] in (a + '-android', a + '-jvm') for d in kids)   # KMP root: no classes of its own
        line = (f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                + (f'<type>aar</type>' if t == 'aar' else '') + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
        if t == 'jar' and packaging(g, a, v) == 'pom': print(f'    <!-- pom-only: {g}:{a}:{v} -->'); continue
        print(('    <!-- KMP root, classes live in -android/-jvm: ' + f'{g}:{a}:{v} -->') if redirect else line)
