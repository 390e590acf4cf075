#!/usr/bin/env python3
"""Stage src/main/res into the aapt input, pinning every resource id that the checked-in R.java files hold.
The R.java files come from one resource table, so one public.xml keeps all of their ids: every id name is
declared (ids are free), and every other resource that res/ defines gets <public> with its old id. attr and
styleable are left to aapt 1, which numbers attrs itself ("First type is not attr!"). Hand-written entries in
src/main/res/values/public.xml (literal ids in code) are kept.
usage: public_xml.py JAVA_SRC RES_SRC RES_DST"""
import glob, os, re, shutil, sys
java, res, dst = sys.argv[1:4]
ALIAS = {'Id': 'id', 'ViewIds': 'id', 'id_2': 'id'}
pins = {}
for f in glob.glob(os.path.join(java, '**', 'R.java'), recursive=True):
    cls = None
    for line in open(f, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m: cls = ALIAS.get(m.group(1), m.group(1)); continue
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and cls not in ('attr', 'styleable'): pins[(cls, m.group(1))] = int(m.group(2), 0)
shutil.rmtree(dst, ignore_errors=True)
shutil.copytree(res, dst, copy_function=os.link)
defined, declared_ids, real = set(), set(), {}   # real: (type, R field name) -> name in res (dots kept)
for d in os.listdir(dst):
    typ = d.split('-')[0]
    for f in os.listdir(os.path.join(dst, d)):
        p = os.path.join(dst, d, f)
        if typ != 'values':
            defined.add((typ, f.split('.')[0]))
            if f.endswith('.xml'):
                defined.update(('id', i) for i in re.findall(r'@\+id/([\w.]+)', open(p, encoding='utf-8').read()))
            continue
        s = open(p, encoding='utf-8').read()
        for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*?)/?>', s):
            m = re.search(r'\bname="([^"]+)"', attrs)
            if not m or tag in ('attr', 'declare-styleable', 'public', 'enum', 'flag'): continue
            t = re.search(r'\btype="(\w+)"', attrs)
            t = t.group(1) if t else {'string-array': 'array', 'integer-array': 'array', 'plurals': 'plurals'}.get(tag, tag)
            if tag == 'item' and not re.search(r'\btype="', attrs): continue       # a style's item
            defined.add((t, m.group(1).replace('.', '_'))); real[(t, m.group(1).replace('.', '_'))] = m.group(1)
            if t == 'id': declared_ids.add(m.group(1))
os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
hand = os.path.join(dst, 'values', 'public.xml')
body = ''
if os.path.exists(hand):
    body = re.sub(r'</?resources>|<\?xml[^>]*>', '', open(hand, encoding='utf-8').read()); os.unlink(hand)
    hand_names = set(re.findall(r'type="(\w+)" name="([\w.]+)"', body))
else: hand_names = set()
ids = sorted(n for (t, n) in pins if t == 'id' and n not in declared_ids)
lines = [f'  <item type="id" name="{n}"/>' for n in ids]
defined |= {('id', i) for i in ids}
lines += [f'  <public type="{t}" name="{real.get((t, n), n)}" id="0x{v:08x}"/>' for (t, n), v in sorted(pins.items())
          if (t, n) in defined and (t, n) not in hand_names]
with open(os.path.join(dst, 'values', 'public.xml'), 'w', encoding='utf-8') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + body + '\n</resources>\n')
print(f'public_xml: {len(lines) - len(ids)} ids pinned ({len(ids)} id names declared) of {len(pins)} in the checked-in R.java files')
