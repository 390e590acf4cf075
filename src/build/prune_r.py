#!/usr/bin/env python3
"""aapt1 --extra-packages writes the *whole* resource table into every library R.java (2.4 MB each, javac 30 s).
Keep in each AAR package only the symbols its AAR's R.txt names, in each project module package only the
R.<type>.<name> that the staged sources use, and drop javadoc.  usage: prune_r.py GEN_DIR AAR_X_DIR APP_PKG SRC_DIR"""
import os, re, sys, collections
gen, xdir, app, srcdir = sys.argv[1:5]
keep = collections.defaultdict(set)
for d in os.listdir(xdir):
    man, rtxt = os.path.join(xdir, d, 'AndroidManifest.xml'), os.path.join(xdir, d, 'R.txt')
    if not (os.path.exists(man) and os.path.exists(rtxt)): continue
    m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
    if not m: continue
    keep[m.group(1)]                                   # an empty R.txt still prunes to an empty R
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split()
        if len(parts) >= 3: keep[m.group(1)].add((parts[1], parts[2]))
used = set()
for root, _, files in os.walk(srcdir):
    for f in files:
        used.update(re.findall(r'R\.(\w+)\.(\w+)', open(os.path.join(root, f), encoding='utf-8', errors='replace').read()))
for root, _, files in os.walk(gen):
    if 'R.java' in files:
        pkg = os.path.relpath(root, gen).replace(os.sep, '.')
        if pkg != app and pkg not in keep: keep[pkg] = used
FIELD = re.compile(r'public static final int(\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]+);', re.S)
CLASS = re.compile(r'public static final class (\w+) \{(.*?)\n    \}', re.S)
for pkg, names in keep.items():
    path = os.path.join(gen, *pkg.split('.'), 'R.java')
    if pkg == app or not os.path.exists(path): continue
    src = re.sub(r'/\*.*?\*/', '', open(path, encoding='utf-8').read(), flags=re.S)
    out = [f'package {pkg};\n\npublic final class R {{']
    for cls, body in CLASS.findall(src):
        fields = [(arr, n, v) for arr, n, v in FIELD.findall(body) if (cls, n) in names]
        if fields:
            out.append(f'    public static final class {cls} {{')
            out += [f'        public static final int{arr} {n} = {" ".join(v.split())};' for arr, n, v in fields]
            out.append('    }')
    open(path, 'w', encoding='utf-8').write('\n'.join(out) + '\n}\n')
