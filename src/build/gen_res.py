#!/usr/bin/env python3
"""Writes the mechanical Android resources that the code uses and nothing defines, into src/main/res:
layouts from the checked-in view/data-binding classes, and every R.<type>.<name> of the sources (all modules)
that neither a hand-written res file nor a library AAR (R.txt) defines: values/gen_*.xml, placeholder PNGs,
font copies, anims, menus, raws, xml. Files it writes are listed with their hash in src/build/gen_res.list;
a listed file that was edited by hand (hash differs) or any other res file is hand-written and wins.
It also points R.Id/R.ViewIds/R.id_2 in the binding classes at R.id.  usage: python3 src/build/gen_res.py"""
import colorsys, fnmatch, glob, hashlib, os, re, struct, zipfile, zlib
from collections import defaultdict

BASE = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
JAVA, RES = os.path.join(BASE, 'src/main/java'), os.path.join(BASE, 'src/main/res')
LIST = os.path.join(BASE, 'src/build/gen_res.list')
M2 = os.path.expanduser('~/.m2/repository')
sha = lambda b: hashlib.sha1(b).hexdigest()
XML = '<?xml version="1.0" encoding="utf-8"?>\n'
NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'

def read(p): return open(p, encoding='utf-8', errors='replace').read()

# ---- 0. files of the last run: drop the unchanged ones; a changed one is hand-written now
owned = {}
if os.path.exists(LIST):
    for line in open(LIST, encoding='utf-8'):
        h, p = line.split(None, 1); owned[p.strip()] = h
for p, h in owned.items():
    f = os.path.join(RES, p)
    if os.path.exists(f) and sha(open(f, 'rb').read()) == h: os.unlink(f)
for d in glob.glob(os.path.join(RES, '*')):
    if os.path.isdir(d) and not os.listdir(d): os.rmdir(d)

# ---- 1. what hand-written res and the library AARs define: (type, name with '_')
defined = set()
VALUE_TAG = {'string-array': 'array', 'integer-array': 'array', 'array': 'array'}
for d in glob.glob(os.path.join(RES, '*')):
    typ = os.path.basename(d).split('-')[0]
    for f in glob.glob(os.path.join(d, '*')):
        if typ != 'values':
            defined.add((typ, os.path.basename(f).split('.')[0]))
            if f.endswith('.xml'): defined.update(('id', i) for i in re.findall(r'@\+id/(\w+)', read(f)))
            continue
        for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*?)/?>', read(f)):
            m = re.search(r'\bname="([^"]+)"', attrs)
            if not m or tag in ('attr', 'declare-styleable', 'public', 'enum', 'flag'): continue
            t = re.search(r'\btype="(\w+)"', attrs)
            if tag == 'item' and not t: continue
            defined.add((t.group(1) if t else VALUE_TAG.get(tag, tag), m.group(1).replace('.', '_')))
pom = read(os.path.join(BASE, 'pom.xml'))
for g, a, v in re.findall(r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>aar</type>', pom):
    aar = os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.aar')
    if not os.path.exists(aar): print('gen_res: missing', aar); continue
    with zipfile.ZipFile(aar) as z:
        if 'R.txt' in z.namelist():
            for line in z.read('R.txt').decode().splitlines():
                p = line.split()
                if len(p) >= 3: defined.add((p[1], p[2]))

# ---- 2. the checked-in R.java names (ids of these are declared by public_xml.py)
rjava = set()
for f in glob.glob(os.path.join(JAVA, '**', 'R.java'), recursive=True):
    cls = None
    for line in open(f, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m: cls = {'Id': 'id', 'ViewIds': 'id', 'id_2': 'id'}.get(m.group(1), m.group(1)); continue
        m = re.search(r'static final int (\w+)\s*=', line)
        if m: rjava.add((cls, m.group(1)))

# ---- 3. the sources: rewrite id spellings in binding classes, collect R.<type>.<name> uses
SRC = {}
for root, _, files in os.walk(JAVA):
    for f in files:
        if f.endswith(('.kt', '.java')) and f not in ('R.java', 'R2.java'):
            p = os.path.join(root, f); SRC[p] = read(p)
for p, s in SRC.items():
    if re.search(r'Binding(Impl)?\.java$', p) and re.search(r'\bR\.(Id|ViewIds|id_2)\.', s):
        SRC[p] = s = re.sub(r'\bR\.(Id|ViewIds|id_2)\.', 'R.id.', s)
        open(p, 'w', encoding='utf-8').write(s)
excluded = re.search(r'<build\.excluded>(.*?)</build\.excluded>', read(os.path.join(BASE, 'pom.xml')), re.S).group(1).split()
out_of_build = {id(s) for p, s in SRC.items() if any(fnmatch.fnmatch(os.path.relpath(p, JAVA), g) for g in excluded)}
used = defaultdict(set)            # type -> names
uses = defaultdict(list)           # (type, name) -> [(text, index after the ref)]
for p, s in SRC.items():
    heads = ['R'] + re.findall(r'^import [\w.]+\.R as (\w+)', s, re.M)
    own_r = not re.search(r'^import android\.R;?$', s, re.M)
    for m in re.finditer(r'(?<![\w$])((?:[\w]+\.)*)(%s)\.(\w+)\.(\w+)\b' % '|'.join(heads), s):
        q, t, n = m.group(1), m.group(3), m.group(4)
        if q.startswith('android.') or (not q and m.group(2) == 'R' and not own_r): continue
        t = {'Id': 'id', 'ViewIds': 'id', 'id_2': 'id'}.get(t, t)
        used[t].add(n); uses[(t, n)].append((s, m.end()))
# the older code's literal ids (2131...): values/*.xml pin a raw item to each and point it at its string
starts, to_string, ids = {}, {}, {}
for f in glob.glob(os.path.join(RES, 'values', '*.xml')):
    x = read(f)
    to_string.update(re.findall(r'<item type="raw" name="(\w+)">@string/(\w+)</item>', x))
    ids.update((n, int(v, 16)) for n, v in re.findall(r'<public type="raw" name="(\w+)" id="0x(\w+)"', x))
lit = dict((ids[n], v) for n, v in to_string.items() if n in ids)
if lit:
    for p, s in SRC.items():
        for m in re.finditer(r'\b(%s)\b' % '|'.join(map(str, lit)), s):
            uses[('string', lit[int(m.group(1))])].append((s, m.end())); starts[(id(s), m.end())] = m.start()

# references from hand-written res files and the manifest (@type/name, style parents)
style_real = {}
for f in glob.glob(os.path.join(RES, '*', '*.xml')) + [os.path.join(BASE, 'src/main/AndroidManifest.xml')]:
    x = read(f)
    refs = re.findall(r'"@(\w+)/([\w.]+)"|>\s*@(\w+)/([\w.]+)\s*<', x) + [('style', p, '', '') for p in re.findall(r'\bparent="(?:@style/)?([\w.]+)"', x)]
    for t, n, t2, n2 in refs:
        t, n = t or t2, n or n2
        used[t].add(n.replace('.', '_'))
        if t == 'style' and '.' in n: style_real[n.replace('.', '_')] = n

def need(t, n):
    return (t, n) not in defined and (t, n) not in gen_defined

gen_defined, out = set(), {}      # out: res-relative path -> bytes

# ---- 4. layouts from the binding classes
def imports(s):
    return dict((q.split('.')[-1], q) for q in re.findall(r'^import ([\w.]+);', s, re.M))
def fqn(t, imp):
    t = t.split('<')[0]
    q = t if '.' in t else imp.get(t, t)
    pkg = q.rsplit('.', 1)[0] if '.' in q else ''
    return q.rsplit('.', 1)[-1] if pkg in ('android.widget', 'android.view', 'android.webkit') else q
def args_of(s, i):
    """Top-level comma-separated arguments of the call whose '(' is at s[i]."""
    depth, cur, res = 0, '', []
    for c in s[i:]:
        if c in '([{': depth += 1
        if c in ')]}': depth -= 1
        if depth == 0: break
        if c == ',' and depth == 1: res.append(cur); cur = ''
        elif depth >= 1 and not (depth == 1 and c == '('): cur += c
    res.append(cur)
    return [re.sub(r'^\s*\([\w.]+\)\s*', '', a).strip() for a in res if a.strip()]

APP = 'ir.bratera.bratera'
bindings = {}          # binding class simple name and fqn -> info
for p, s in SRC.items():
    if '/databinding/' not in p or not p.endswith('Binding.java'): continue
    cls = os.path.basename(p)[:-5]
    m = re.search(r'R\.layout\.(\w+)', s)
    if not m: continue
    pkg = re.search(r'^package ([\w.]+);', s, re.M).group(1)
    info = {'cls': cls, 'layout': m.group(1), 'path': p, 'src': s, 'imp': imports(s), 'data': 'extends ViewDataBinding' in s}
    bindings[pkg + '.' + cls] = info
    if cls not in bindings or pkg.startswith(APP + '.'): bindings[cls] = info     # a simple name in two packages: the app's

def layout_of_view_binding(b):
    s, imp, cls = b['src'], b['imp'], b['cls']
    root = re.search(r'private final ([\w.]+) rootView;', s).group(1)
    merge = not re.search(r'inflate\(\s*R\.layout\.\w+\s*,\s*\w+\s*,\s*(false|attachToParent|attachToRoot)\s*\)', s)
    ftype = dict((n, t) for t, n in re.findall(r'public final ([\w.]+) (\w+);', s))
    cm = re.search(r'private %s\(([^)]*)\)\s*\{(.*?)\n\s*\}' % cls, s, re.S)
    params = [a.split()[-1] for a in cm.group(1).split(',')] if cm else []
    p2f = dict((v, k) for k, v in re.findall(r'this\.(\w+)\s*=\s*(\w+);', cm.group(2))) if cm else {}
    body = s[s.find(' bind(@NonNull View rootView)') if ' bind(@NonNull View rootView)' in s else s.find(' bind('):]
    local, cur = {}, None               # local -> ('id', id, type) | ('include', id, binding) | ('root',)
    TOK = re.compile(r'\b(?:id|i)\s*=\s*R\.id\.(\w+)\s*;|([\w.]+)\s+(\w+)\s*=\s*(?:\([\w.]+\)\s*)?[\w.]*?(?:findChildViewById|findViewById)\(\s*(?:\w+\s*,\s*)?(?:R\.id\.(\w+)|id|i)\s*\)'
                     r'|([\w.]+)\s+(\w+)\s*=\s*([\w.]+Binding)\.bind\(\s*(\w+)\s*\)|([\w.]+)\s+(\w+)\s*=\s*\(\s*[\w.]+\s*\)\s*rootView\s*;|([\w.]+)\s+(\w+)\s*=\s*\(\s*[\w.]+\s*\)\s*(\w+)\s*;')
    for m in TOK.finditer(body):
        if m.group(1): cur = m.group(1)
        elif m.group(3): local[m.group(3)] = ('id', m.group(4) or cur, m.group(2))
        elif m.group(6):
            if m.group(8) in local: local[m.group(6)] = ('include', local[m.group(8)][1], m.group(7))
        elif m.group(10): local[m.group(10)] = ('root',)
        elif m.group(13) in local and local[m.group(13)][0] == 'id': local[m.group(12)] = ('id', local[m.group(13)][1], m.group(11))
    nm = re.search(r'new\s+%s\s*\(' % cls, body)
    args = args_of(body, nm.end() - 1)[1:] if nm else []
    root_id, kids = None, []
    for i, a in enumerate(args):
        field = p2f.get(params[i + 1], a) if i + 1 < len(params) else a
        k = local.get(a)
        if not k: continue
        if k[0] == 'root':
            root_id = field
            if field not in used['id'] and (('id', snake(field)) in rjava or snake(field) in used['id']): root_id = snake(field)
        elif k[0] == 'include': kids.append(('include', k[1], k[2], None))
        else: kids.append(('view', k[1], fqn(ftype.get(field, k[2]), imp), None))
    return fqn(root, imp), merge, root_id, kids, None

def snake(n): return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', n).lower()

def layout_of_data_binding(b):
    impl = b['path'][:-5] + 'Impl.java'
    if not os.path.exists(impl): return None
    s = SRC[impl]; imp = imports(s); imp.update(b['imp'])
    ids = dict((int(k), n) for n, k in re.findall(r'sViewsWithIds\.put\(R\.id\.(\w+),\s*(\d+)\)', s))
    types = dict((int(k), t) for t, k in re.findall(r'\(([\w.]+)\)\s*bindings\[(\d+)\]', s))
    kids = [('view', ids.get(k), fqn(types[k], imp), None if k in ids else 'binding_%d' % k) for k in sorted(types) if k]
    return fqn(types.get(0, 'FrameLayout'), imp), False, None, kids, 'layout/%s_0' % b['layout']

LEAF = re.compile(r'(TextView|Button|ImageView|EditText|^View|ProgressBar|ProgressIndicator|CheckBox|RadioButton|Switch|SwitchCompat|SeekBar|Space|Chip|RatingBar|Spinner|Guideline|WebView|RecyclerView|ViewPager2|ViewStub|Slider|Divider|SurfaceView|TextureView|VideoView|ImageFilterView|Barrier)$')
SCROLL = re.compile(r'(ScrollView)$')
SUPER = {}             # view class -> its superclass, from the sources and the AppCompat/Material forms of android.widget
for p, s in SRC.items():
    m = re.search(r'\bclass\s+(\w+)\b(?:[^{:(]*?|[^{]*?\)\s*)(?:extends\s+|:\s*)([\w.]+)', s)
    pk = re.search(r'^package ([\w.]+)', s, re.M)
    if m and pk: SUPER[pk.group(1) + '.' + m.group(1)] = fqn(m.group(2), dict(imports(s), **dict((q.split('.')[-1], q) for q in re.findall(r'^import ([\w.]+)\s*$', s, re.M))))
def is_sub(a, b):
    for _ in range(20):
        if not (a in SUPER or a.split('.')[-1].replace('AppCompat', '').replace('Material', '') != a.split('.')[-1]): break
        a = SUPER.get(a) or a.split('.')[-1].replace('AppCompat', '').replace('Material', '')
        if a == b or a.split('.')[-1] == b: return True
    return False
def join_type(old, new, new_app):
    if old == new or is_sub(old, new): return old
    if is_sub(new, old) or new_app: return new
    return old
layouts, notes = {}, []
for key, b in sorted(bindings.items()):
    if '.' not in key: continue
    r = layout_of_data_binding(b) if b['data'] else layout_of_view_binding(b)
    if not r: notes.append('no Impl for data binding ' + key); continue
    name, app = b['layout'], key.startswith(APP + '.')
    if name in layouts:                       # the same layout bound twice: join the children; the app's types win, then a subclass
        old = layouts[name]
        at = {k[1]: i for i, k in enumerate(old[3])}
        for k in r[3]:
            if k[1] not in at: old[3].append(k); continue
            o = old[3][at[k[1]]]
            if o[0] == k[0] == 'view' and o[2] != k[2]:
                notes.append(f'layout {name}: id {k[1]} is {o[2]} and {k[2]}, kept {join_type(o[2], k[2], app)}')
                old[3][at[k[1]]] = (o[0], o[1], join_type(o[2], k[2], app), o[3])
            elif o[0] != k[0] and app: old[3][at[k[1]]] = k
        root = join_type(old[0], r[0], app)
        if root != old[0]: layouts[name] = (root,) + old[1:]
        if old[0] != r[0]: notes.append(f'layout {name}: roots {old[0]} and {r[0]}, kept {root}')
        continue
    layouts[name] = (r[0], r[1], r[2], list(r[3]), r[4])

# layouts that code inflates with no binding class: the root, and the views that the one file using it looks up by id
# (findViewById, Butterknife @BindView / its _ViewBinding); an ArrayAdapter item layout is a TextView
def looked_up(s, imp, pkg):
    found = {}
    pats = [r'findViewById<([\w.]+)>\(\s*R\.id\.(\w+)\s*\)', r'\(\s*([\w.]+)\s*\)\s*[\w.()]*?findViewById\(\s*R\.id\.(\w+)\s*\)',
            r'([\w.]+)\s+\w+\s*=\s*[\w.()]*?findViewById\(\s*R\.id\.(\w+)\s*\)', r'\w+\s*:\s*([\w.]+)\??\s*=\s*[\w.()]*?findViewById\(\s*R\.id\.(\w+)\s*\)',
            r'@BindView\(\s*R\.id\.(\w+)\s*\)\s*(?:@\w+\s*)*(?:(?:public|protected|private)\s+)?([\w.]+)\s+\w+', r'findRequiredViewAsType\(\s*\w+\s*,\s*R\.id\.(\w+)\s*,[^;]*?([\w.]+)\.class',
            r'findViewById\(\s*R\.id\.(\w+)\s*\)()', r'findRequiredView\(\s*\w+\s*,\s*R\.id\.(\w+)()']
    for i, pat in enumerate(pats):
        for m in re.finditer(pat, s):
            t, vid = (m.group(1), m.group(2)) if i < 4 else (m.group(2), m.group(1))
            t = t if t and t[0].isupper() and t not in ('View', 'T') else (t if t == 'View' else '')
            if vid not in found or (t and found[vid] == 'View'):
                found[vid] = fqn(t, imp) if t and (t in imp or '.' in t or t in ANDROID) else (f'{pkg}.{t}' if t else 'View')
    return found
ANDROID = {'TextView', 'ImageView', 'Button', 'EditText', 'LinearLayout', 'FrameLayout', 'RelativeLayout', 'ProgressBar', 'CheckBox', 'Spinner',
           'ImageButton', 'RadioButton', 'RadioGroup', 'ScrollView', 'SeekBar', 'Switch', 'WebView', 'ListView', 'GridView', 'View', 'ViewGroup'}
users = defaultdict(set)
for (t, n), lst in uses.items():
    if t == 'layout': users[n].update(id(x[0]) for x in lst)
by_id = dict((id(s), (p, s)) for p, s in SRC.items())
for n in sorted(used['layout']):
    if n in layouts or not need('layout', n): continue
    kids, root = [], 'LinearLayout'
    files = [by_id[i] for i in users[n]]
    for p, s in files:
        if re.search(r'(ArrayAdapter\s*(<[^>]*>)?\s*\([^;]*?|setDropDownViewResource\(\s*)R\.layout\.%s\b' % n, s): root = 'TextView'
        if root == 'TextView' or len(set(re.findall(r'R\.layout\.(\w+)', s))) != 1: continue
        pkg = re.search(r'^package ([\w.]+)', s, re.M).group(1)
        imp = imports(s); imp.update(dict((q.split('.')[-1], q) for q in re.findall(r'^import ([\w.]+)\s*$', s, re.M)))
        bk = p[:-len(os.path.basename(p))] + os.path.basename(p).split('.')[0] + '_ViewBinding.java'
        ids = looked_up(s + (SRC.get(bk, '')), imp, pkg)
        words_in = set(re.findall(r'\w+', s))
        for b in {b['layout'] for k, b in bindings.items() if k in words_in}:
            for k in (layouts.get(b) or (0, 0, 0, []))[3]: ids.pop(k[1], None)
        kids += [('view', i, t, None) for i, t in ids.items() if i not in {k[1] for k in kids}]
    layouts[n] = (root, False, None, kids, None)
    notes.append(f'layout {n}: no binding class; root {root}, {len(kids)} views that {", ".join(sorted(os.path.basename(p) for p, _ in files))} looks up')

def el(tag, attrs, children=None, ind='    '):
    a = ''.join(f'\n{ind}    {k}="{v}"' for k, v in attrs)
    if not children: return f'{ind}<{tag}{a} />\n'
    return f'{ind}<{tag}{a}>\n' + ''.join(children) + f'{ind}</{tag}>\n'

# structure: the views one below the other, lists filling the rest of a screen; a list's layout manager where the code
# sets none; a ViewStub's layout from the binding that the code binds its inflated view with
FILL = re.compile(r'(RecyclerView|ViewPager2?|ListView|GridView|WebView|FragmentContainerView)$')
LISTV = re.compile(r'(RecyclerView|ListView|GridView)$')
def kind_of(t, b): return t.split('.')[-1] == b or bool(re.search(b + '$', t.split('.')[-1])) or is_sub(t, b)
def field(vid): return re.sub(r'_(\w)', lambda m: m.group(1).upper(), vid)
def rows_box(t): return bool(re.search(r'LinearLayout(Compat)?$', t.split('.')[-1])) or is_sub(t, 'LinearLayout')
rows = set()                           # layouts that an adapter inflates into its parent: list rows
for p, s in SRC.items():
    if '/databinding/' in p: continue
    for m in re.finditer(r'(\w+Binding)\.inflate\(([^;{}]*?)\)', s):
        if re.search(r'\bparent\b|\bviewGroup\b', m.group(2)) and bindings.get(m.group(1)) and not re.match(r'(fragment|activity)_', bindings[m.group(1)]['layout']):
            rows.add(bindings[m.group(1)]['layout'])
look = set()
for _, _, _, ks, _ in layouts.values():
    look.update(w for k in ks if k[1] and (kind_of(k[2], 'RecyclerView') or kind_of(k[2], 'ViewStub') or rows_box(k[2])) for w in (k[1], field(k[1])))
users_of = defaultdict(set)             # layout -> its binding classes' names and itself: the words that name it in a file
for b in bindings.values(): users_of[b['layout']].update((b['cls'], b['layout']))
look |= set().union(*users_of.values()) | set(layouts)
files_of = defaultdict(list)
for p, s in SRC.items():
    if '/databinding/' in p: continue
    ws = look & set(re.findall(r'\w+', s))
    for w in ws: files_of[w].append((s, ws))
def after(vid, n, layout=None):
    for w in {vid, field(vid)}:
        for s, ws in files_of[w]:
            if layout and not (ws & (users_of[layout] or {layout})): continue
            for m in re.finditer(r'\b%s\b' % w, s): yield s[max(0, m.start() - 40):m.start()], s[m.end():m.end() + n]
def sets_manager(vid, layout):
    return any(re.match(r'\s*[?!]*\.(layoutManager\s*=|setLayoutManager\(|(apply|run|also|let)\s*\{[^}]*?(\blayoutManager\s*=|\w*LayoutManager\())', a)
               or re.search(r'with\(\s*[\w.?]*$', b) and re.match(r'[^}]*?\blayoutManager\s*=', a) for b, a in after(vid, 400, layout))
def adds_rows(vid, layout):               # the code adds views to it in a loop: rows
    for w in {vid, field(vid)}:
        for s, ws in files_of[w]:
            if layout and not (ws & (users_of[layout] or {layout})): continue
            for m in re.finditer(r'\b%s\b[?!]*\.addView\(' % w, s):
                head = s[max(0, m.start() - 1200):m.start()]
                if any(head[l.end():].count('{') >= head[l.end():].count('}') for l in re.finditer(r'\b(forEach\w*|for\s*\([^)]*\))\s*\{', head)): return True
    return False
def stub_layout(vid):
    for _, a in after(vid, 400):
        if re.match(r'\s*[?!]*\.(layoutResource\s*=|setLayoutResource\()', a): return None
        m = re.match(r'\s*[?!]*\.(setOnInflateListener|inflate\(\))[\s\S]*?\b(\w+Binding)\.bind\(', a)
        if m and bindings.get(m.group(2)): return bindings[m.group(2)]['layout']
def is_merge(n):
    f = os.path.join(RES, 'layout', n + '.xml')
    return layouts.get(n, (0, False))[1] if not os.path.exists(f) else '<merge' in read(f)

def word(vid):       # a word read from a control's id: its kind's prefix or suffix dropped
    w = re.sub(r'^(btn|button|rb|rdo|radio_button|cb|chb|check_?box|check|material_check_box|switch_material|switcher|switch|sw|sc|chip)(_|(?=\d))|_?(icon)?_?(radio_?button|button|check_?box|switch|chip)$', '', re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', vid).lower()).replace('_', ' ').strip()
    return w[:1].upper() + w[1:]
CONTROL = re.compile(r'(RadioButton|CheckBox|Switch|SwitchCompat|SwitchMaterial|ToggleButton|Chip)$')
LABEL = re.compile(r'(^|_)(rules?|description|desc|title|hint|guide|label|terms)(_|\d|$)')
ALL_SRC = '\n'.join(s for p, s in SRC.items() if '/databinding/' not in p)
def sets_text(vid):      # the code may set its text: under its binding field, a field or variable it is found into, R.id in setText
    names = {vid, field(vid)}
    for m in re.finditer(r'R\.id\.%s\b' % vid, ALL_SRC):
        line, rest = ALL_SRC[ALL_SRC.rfind('\n', 0, m.start()) + 1:m.start()], ALL_SRC[m.end():m.end() + 120]
        names.update(re.findall(r'(\w+)(?:\s*:\s*[\w.<>?]+)?\s*=[^=]*$', line) + re.findall(r'^\s*\)\s*(?:\w+\s+)*(\w+)\s*;', rest) * ('@BindView' in line))
        if re.search(r'setText\w*\(\s*$', line): return True
    for n in names - {'view', 'v', 'it'}:
        i = ALL_SRC.find(n)
        while i >= 0:
            a, b, i = ALL_SRC[i + len(n):i + len(n) + 60], ALL_SRC[max(0, i - 60):i], ALL_SRC.find(n, i + 1)
            if re.match(r'\w', a) or re.search(r'\w$', b): continue
            if re.match(r'\s*[?!]*\.(text\s*=|(setText|setHtml|apply|run|also|let)\b)', a) or re.search(r'with\(\s*[\w.?()]*$', b) \
               or re.search(r'[(,]\s*[\w.?()]*$', b) and re.match(r'[?!]*\s*[,)]', a) and not re.search(r'R\.id\.$', b): return True
    return False
def label_word(vid, controls):    # a label's word: a rule, a description, a section's title, a control's partner
    w = re.sub(r'^(tv|txt|text_?view|text|lbl)(_|(?=\d))|_?(app_compat_|material_)?(text_?view|tv)$', '', re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', vid).lower())
    w = w.replace('_', ' ').strip()
    if len(w) < 4 or 'error' in w or not (LABEL.search(w.replace(' ', '_')) or any(c and (c.endswith(w) or w.endswith(c)) for c in controls)) or sets_text(vid): return None
    return w.capitalize()

for name, (root, merge, root_id, kids, root_tag) in sorted(layouts.items()):
    if not need('layout', name): continue
    item = re.match(r'(item|list_item|row|holder|card|spinner|tab|layout_item|view_holder)_', name) or name in rows or re.search(r'toolbar|app_?bar|action_?bar', name)     # list rows, bars: wrap their height
    screen = not item and not merge and not SCROLL.search(root)
    specs, merged = [], False                 # [tag, attrs, fills, id, children]
    controls = [word(k[1]).lower() for k in kids if k[0] == 'view' and k[1] and CONTROL.search(k[2].split('.')[-1])]
    for kind, vid, t, tag in kids:
        if kind == 'include':
            inc = bindings.get(t) or bindings.get(t.split('.')[-1])
            if not inc: notes.append(f'layout {name}: include of unknown {t}'); continue
            if is_merge(inc['layout']): merged = True; notes.append(f'layout {name}: include {vid} is a <merge> layout')
            specs.append(['include', [('layout', '@layout/' + inc['layout']), ('android:id', '@+id/' + vid), ('android:layout_width', 'match_parent'),
                                      ('android:layout_height', 'wrap_content')], False, vid, None])
        else:
            fill = screen and (FILL.search(t.split('.')[-1]) or kind_of(t, 'RecyclerView') or t.split('.')[-1] in ('FrameLayout', 'FragmentContainerView')
                               and re.search(r'fragment|(^|_)(container|content)$|Container$', vid or '', re.I))
            attrs = ([('android:id', '@+id/' + vid)] if vid else []) + [('android:layout_width', 'match_parent' if fill else 'wrap_content'), ('android:layout_height', 'wrap_content')]
            if tag: attrs.append(('android:tag', tag))
            labelled = not item and len(kids) > 1 and CONTROL.search(t.split('.')[-1])    # not a row's, not a lone component's
            if vid and (re.search(r'Button$', t.split('.')[-1]) and not re.search(r'Image|Radio|Toggle|Floating', t.split('.')[-1]) or labelled):     # a word on a button, a radio button, check box, switch, chip
                attrs.append(('android:text', word(vid)))
            elif vid and screen and re.match(r'(activity|fragment|dialog|bottom_sheet)_', name) and any(files_of[w] for w in users_of[name] | {name}) and re.search(r'(?<!AutoComplete)TextView$', t.split('.')[-1]) and (label := label_word(vid, controls)):
                attrs.append(('android:text', label))
            if t in ('View', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout'): attrs[-2 if tag else -1] = ('android:layout_height', '1dp')    # empty, it would take all the height it may
            if vid and rows_box(t) and adds_rows(vid, name): attrs.append(('android:orientation', 'vertical'))    # the rows that the code adds, one below the other
            if vid and kind_of(t, 'RecyclerView') and not sets_manager(vid, name): attrs.append(('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager'))
            if vid and kind_of(t, 'ViewStub'):
                lay = stub_layout(vid)
                if lay: attrs.append(('android:layout', '@layout/' + lay)); attrs[1 if vid else 0] = ('android:layout_width', 'match_parent')
                else: notes.append(f'layout {name}: no layout found for ViewStub {vid}')
            specs.append([t, attrs, bool(fill), vid, None])
    if specs and (LEAF.search(root.split('.')[-1]) and not merge):
        notes.append(f'layout {name}: root {root} holds no children; {len(specs)} bound views left out'); specs = []
    refresh = [x for x in specs if kind_of(x[0], 'SwipeRefreshLayout')]
    lists = [x for x in specs if LISTV.search(x[0].split('.')[-1]) or kind_of(x[0], 'RecyclerView')]
    if len(refresh) == 1 and len(lists) == 1:        # a pull-to-refresh holds the one list
        specs.remove(lists[0]); refresh[0][4] = [lists[0]]; refresh[0][2] = screen
        refresh[0][1].append(('android:layout_height', 'match_parent' if screen else 'wrap_content'))
        lists[0][1] = [(k, 'match_parent' if k in ('android:layout_width', 'android:layout_height') else v) for k, v in lists[0][1]]
    bar = lambda x: re.search(r'toolbar|app_?bar|action_?bar', x[0] + str(x[1]), re.I)
    specs.sort(key=lambda x: not bar(x))     # a toolbar on top
    helper = lambda x: re.search(r'constraintlayout\.\w+\.(Guideline|Barrier|Group|Flow|Layer|Placeholder)$', x[0])
    helpers = [x for x in specs if helper(x)]  # ConstraintLayout's helpers stay the root's children, out of the order
    specs = [x for x in specs if not helper(x)]
    scrolls = [x for x in specs if SCROLL.search(x[0].split('.')[-1]) and 'Horizontal' not in x[0]]
    if screen and len(scrolls) == 1 and len(specs) > 2:          # a screen's one scroll view holds its other views
        sv, inner = scrolls[0], [x for x in specs if x is not scrolls[0] and not bar(x)]
        for x in inner: x[2] = False
        sv[4] = [['LinearLayout', [('android:layout_width', 'match_parent'), ('android:layout_height', 'wrap_content'), ('android:orientation', 'vertical')], False, None, inner]]
        sv[1] = sv[1] + [('android:layout_width', 'match_parent')]; sv[2] = True
        specs = [x for x in specs if x is sv or bar(x)]
    fills = [x for x in specs if x[2]]
    rname = root.split('.')[-1]
    linear = 'LinearLayout' in rname
    anchor = (not merge and len(specs) > 1 and all(x[3] for x in specs) and len(fills) <= 1 and not merged
              and next((b for b in ('ConstraintLayout', 'RelativeLayout') if kind_of(root, b)), None))
    wrap = not merge and not linear and not anchor and len(specs) > 1 and not SCROLL.search(root)
    in_linear = linear or wrap or SCROLL.search(root)
    for x in specs:
        if x[2] and (in_linear and len(specs) > 1): x[1] += [('android:layout_height', '0dp'), ('android:layout_weight', '1')]
        elif x[2]: x[1] += [('android:layout_height', 'match_parent')]
    if anchor:
        fi = specs.index(fills[0]) if fills else len(specs)
        ref = lambda i: '@+id/' + specs[i][3]
        for i, x in enumerate(specs):
            a = x[1]
            if anchor == 'RelativeLayout':
                if i > 0 and i <= fi: a.append(('android:layout_below', ref(i - 1)))
                if i >= fi and i < len(specs) - 1: a.append(('android:layout_above', ref(i + 1)))
                if i > fi and i == len(specs) - 1: a.append(('android:layout_alignParentBottom', 'true'))
            else:
                if i <= fi: a.append(('app:layout_constraintTop_toBottomOf', ref(i - 1)) if i else ('app:layout_constraintTop_toTopOf', 'parent'))
                if i >= fi and fills: a.append(('app:layout_constraintBottom_toTopOf', ref(i + 1)) if i < len(specs) - 1 else ('app:layout_constraintBottom_toBottomOf', 'parent'))
                if i == fi: a += [('android:layout_height', '0dp')]
                a.append(('app:layout_constraintStart_toStartOf', 'parent'))
    ind = '        ' if wrap or (SCROLL.search(root) and len(specs) > 1) else '    '
    def dedup(a): return list(dict(a).items())
    def render(x, ind):
        return el(x[0], dedup(x[1]), [render(c, ind + '    ') for c in x[4]] if x[4] else None, ind=ind)
    children = [render(x, ind) for x in specs]
    if SCROLL.search(root): children += [render(x, ind) for x in helpers]; helpers = []
    if children and (wrap or SCROLL.search(root) and len(specs) > 1):
        children = [render(x, '    ') for x in helpers] + [el('LinearLayout', [('android:layout_width', 'match_parent'), ('android:layout_height', 'wrap_content' if item or SCROLL.search(root) else 'match_parent'),
                                         ('android:orientation', 'vertical')], children)]
    else: children += [render(x, ind) for x in helpers]
    app_ns = [('xmlns:app', 'http://schemas.android.com/apk/res-auto')] if 'app:' in ''.join(children) else []
    if merge:
        body = f'<merge {NS}' + ''.join(f' {k}="{v}"' for k, v in app_ns) + '>\n' + ''.join(children) + '</merge>\n'
    else:
        attrs = [('xmlns:android', 'http://schemas.android.com/apk/res/android')] + app_ns
        if root_id: attrs.append(('android:id', '@+id/' + root_id))
        attrs += [('android:layout_width', 'match_parent'), ('android:layout_height', 'wrap_content' if item else 'match_parent')]
        if 'LinearLayout' in root: attrs.append(('android:orientation', 'vertical'))
        if root_tag: attrs.append(('android:tag', root_tag))
        body = el(root, attrs, children, ind='')
    out[f'layout/{name}.xml'] = (XML + body).encode()
    gen_defined.add(('layout', name))
    gen_defined.update(('id', i) for i in re.findall(r'@\+id/(\w+)', body))

# ---- 5. values
def words(n):
    w = re.sub(r'(?<=[a-z0-9])([A-Z])', r' \1', n).replace('_', ' ').split()
    s = ' '.join(w).lower()
    return (s[:1].upper() + s[1:]) if s else n

def call_args(t, n):
    """Format arguments that every use of R.<t>.<n> passes: none when one use shows it or hands it on unformatted
    (its placeholders would show), else the fewest that a formatting call passes (more would throw)."""
    counts = []
    for s, i in uses[(t, n)]:
        if id(s) in out_of_build: continue
        start = starts.get((id(s), i), i - len(f'R.{t}.{n}'))
        if '//' in s[s.rfind('\n', 0, start):start] or s[s.rfind('\n', 0, start):start].strip().startswith('*'): continue   # a comment
        j = i
        while j < len(s) and s[j] in ' \t\n': j += 1
        a = None
        if j < len(s) and s[j] == ',':       # getString(R.string.x, a, b): find the enclosing call
            k, depth = start, 0
            while k > 0:
                k -= 1
                if s[k] == ')': depth += 1
                elif s[k] == '(':
                    if depth == 0: break
                    depth -= 1
            fn = re.search(r'(\w+)\s*$', s[max(0, k - 60):k])
            if fn and fn.group(1) in ('getString', 'stringResource', 'getQuantityString', 'pluralStringResource', 'resString', 'getStringResource', 'string', 'setTextRes'):
                a = args_of(s, k)[1:]
                if fn.group(1) in ('getQuantityString', 'pluralStringResource'): a = a[1:]
        else:
            m = re.match(r'\s*\)\s*\.format\(', s[j:])
            if m: a = args_of(s, j + m.end() - 1)
        if a and any(x.startswith('*') for x in a): continue     # a spread: any number
        counts.append(len(a or []))
    return min(counts or [0])

def esc(s): return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')

def values(fname, items):
    if items: out['values/' + fname] = (XML + '<resources>\n' + ''.join(items) + '</resources>\n').encode()

strings = []
for n in sorted(used['string']):
    if not need('string', n): continue
    k = call_args('string', n)
    text = esc(words(n)) + ''.join(f' %{i + 1}$s' for i in range(k))
    strings.append(f'    <string name="{n}">{text}</string>\n'); gen_defined.add(('string', n))
for n in sorted(used['plurals']):
    if not need('plurals', n): continue
    k = call_args('plurals', n)
    text = esc(words(n)) + ''.join(f' %{i + 1}$s' for i in range(k))
    strings.append(f'    <plurals name="{n}">\n        <item quantity="one">{text}</item>\n        <item quantity="other">{text}</item>\n    </plurals>\n')
    gen_defined.add(('plurals', n))
values('gen_strings.xml', strings)

COLORS = [('transparent|clear', '#00000000'), ('white', '#FFFFFFFF'), ('black', '#FF000000'), ('red|error|danger|fail|reject', '#FFD32F2F'),
          ('green|success|accept|confirm', '#FF388E3C'), ('orange|warning|warn', '#FFF57C00'), ('yellow|gold|star', '#FFFBC02D'),
          ('blue|primary|accent|link|info', '#FF1976D2'), ('divider|line|border|stroke|separator', '#FFE0E0E0'),
          ('gray|grey|disable|hint|inactive|secondary', '#FF9E9E9E'), ('background|bg|surface|window', '#FFFAFAFA'), ('text|title|label|icon', '#FF212121')]
GRAYS = {'50': 'FAFAFA', '100': 'F5F5F5', '200': 'EEEEEE', '300': 'E0E0E0', '400': 'BDBDBD', '500': '9E9E9E', '600': '757575', '700': '616161', '800': '424242', '900': '212121'}
def color(n):
    m = re.search(r'gr[ae]y\D*?(\d+)$', n, re.I)
    if m and m.group(1) in GRAYS: return '#FF' + GRAYS[m.group(1)]
    first = [(m.start(), v) for k, v in COLORS[:8] + COLORS[9:10] for m in [re.search(k, n, re.I)] if m]
    if first: return min(first)[1]             # the first colour word of the name: blackGrayWhite is black
    for k, v in COLORS:
        if re.search(k, n, re.I): return v
    h = int(sha(n.encode())[:8], 16)
    r, g, b = colorsys.hls_to_rgb((h % 360) / 360, 0.45, 0.5)
    return '#FF%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))
cols = [f'    <color name="{n}">{color(n)}</color>\n' for n in sorted(used['color']) if need('color', n)]
gen_defined.update(('color', n) for n in used['color'])
values('gen_colors.xml', cols)

def dimen(n):
    text = re.search(r'(text|font|txt).*size|^(text|font|txt)_?\d|textsize|fontsize', n, re.I)
    m = re.search(r'(\d+)(?:_(\d))?(?!.*\d)', n)
    v = (m.group(1) + ('.' + m.group(2) if m.group(2) else '')) if m else ('14' if text else '8')
    return v + ('sp' if text else 'dp')
values('gen_dimens.xml', [f'    <dimen name="{n}">{dimen(n)}</dimen>\n' for n in sorted(used['dimen']) if need('dimen', n)])
num = lambda n: (re.findall(r'\d+', n) or ['1'])[-1]
values('gen_integers.xml', [f'    <integer name="{n}">{num(n)}</integer>\n' for n in sorted(used['integer']) if need('integer', n)])
values('gen_bools.xml', [f'    <bool name="{n}">{"false" if re.search("disable|hide|no_", n) else "true"}</bool>\n' for n in sorted(used['bool']) if need('bool', n)])
values('gen_arrays.xml', [f'    <string-array name="{n}">\n' + ''.join(f'        <item>{esc(words(n))} {i}</item>\n' for i in (1, 2, 3)) + '    </string-array>\n'
                          for n in sorted(used['array']) if need('array', n)])

# styles: dotted names where the prefix is a style too or the name is a Theme/Widget/TextAppearance/ShapeAppearance
all_styles = used['style'] | {n for t, n in rjava if t == 'style'} | {n for t, n in defined if t == 'style'}
def real_style(n):
    if n in style_real: return style_real[n]
    parts = n.split('_')
    if len(parts) > 1 and (parts[0] in ('Theme', 'ThemeOverlay', 'Widget', 'TextAppearance', 'ShapeAppearance', 'ShapeAppearanceOverlay')
                           or any('_'.join(parts[:i]) in all_styles for i in range(1, len(parts)))): return n.replace('_', '.')
    return n
def style_parent(n, real):
    if '.' in real and real.rsplit('.', 1)[0].replace('.', '_') in (used['style'] | {x for t, x in defined if t == 'style'}):
        return real.rsplit('.', 1)[0]
    if re.search('BottomSheet', n) and not n.endswith('Style') or re.search('BottomSheetDialog', n): return 'Theme.MaterialComponents.Light.BottomSheetDialog'
    if re.search('Dialog', n) and re.search('Theme|Dialog$|DialogStyle', n): return 'Theme.MaterialComponents.Light.Dialog'
    if 'Theme' in n or n.startswith('Matisse'): return 'Theme.MaterialComponents.Light.NoActionBar'
    return ''
styles = []
for n in sorted(used['style']):
    if not need('style', n): continue
    real = real_style(n)
    styles.append(f'    <style name="{real}" parent="{style_parent(n, real)}" />\n'); gen_defined.add(('style', n))
values('gen_styles.xml', styles)

# ---- 6. files: drawables and mipmaps (PNG), fonts, anims, raws, menus, xml
def png(name, size=24):
    h = int(sha(name.encode())[:8], 16)
    c = [int(x, 16) for x in re.findall('..', color(name)[3:])] if any(re.search(k, name, re.I) for k, _ in COLORS) else [(h >> s) & 0x7F | 0x40 for s in (0, 8, 16)]
    circle = bool(re.search(r'circle|dot|oval|round|avatar|badge|bullet|radio', name, re.I))
    rows = b''
    for y in range(size):
        row = b'\0'
        for x in range(size):
            inside = not circle or (x - size / 2 + .5) ** 2 + (y - size / 2 + .5) ** 2 <= (size / 2) ** 2
            row += bytes(c + [255 if inside else 0])
        rows += row
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b'')
for t in ('drawable', 'mipmap'):
    for n in sorted(used[t]):
        if need(t, n): out[f'{t}/{n}.png'] = png(n, 48 if t == 'mipmap' else 24); gen_defined.add((t, n))
FONTS = sorted(glob.glob('/usr/share/fonts/truetype/dejavu/DejaVuSans*.ttf')) or sorted(glob.glob('/usr/share/fonts/**/*.ttf', recursive=True))
for n in sorted(used['font']):
    if not need('font', n): continue
    if not FONTS: notes.append('no TTF on the machine for font ' + n); continue
    want = 'Bold' if re.search('bold|black|heavy', n, re.I) else ('ExtraLight' if re.search('light|thin', n, re.I) else '')
    f = next((x for x in FONTS if os.path.basename(x) == f'DejaVuSans-{want}.ttf'), None) or next((x for x in FONTS if x.endswith('DejaVuSans.ttf')), FONTS[0])
    out[f'font/{n}.ttf'] = open(f, 'rb').read(); gen_defined.add(('font', n))
for n in sorted(used['anim']):
    if not need('anim', n): continue
    if re.search(r'slide|left|right|up|down|top|bottom|enter|exit|in$|out$', n) and not re.search('fade', n):
        fx, tx = ('100%p', '0') if re.search(r'in|enter', n) else ('0', '100%p')
        if re.search(r'left', n): fx, tx = ('-' + fx if fx != '0' else fx, '-' + tx if tx != '0' else tx)
        key = 'Y' if re.search(r'up|down|top|bottom', n) else 'X'
        a = f'<translate {NS}\n    android:duration="300"\n    android:from{key}Delta="{fx}"\n    android:to{key}Delta="{tx}" />\n'
    else:
        fa, ta = ('1.0', '0.0') if re.search(r'out|exit|hide', n) else ('0.0', '1.0')
        a = f'<alpha {NS}\n    android:duration="300"\n    android:fromAlpha="{fa}"\n    android:toAlpha="{ta}" />\n'
    out[f'anim/{n}.xml'] = (XML + a).encode(); gen_defined.add(('anim', n))
for n in sorted(used['raw']):
    if not need('raw', n): continue
    svg = any(re.search(r'svg', s[max(0, i - 200):i + 50], re.I) for s, i in uses[('raw', n)])
    out[f'raw/{n}.svg' if svg else f'raw/{n}'] = (b'<svg xmlns="http://www.w3.org/2000/svg" width="24" height="24" viewBox="0 0 24 24"><rect width="24" height="24" fill="#757575"/></svg>\n' if svg else b'')
    notes.append(f'raw/{n}: placeholder ({"solid svg" if svg else "empty file"})'); gen_defined.add(('raw', n))
for n in sorted(used['menu']):
    if not need('menu', n): continue
    items = []
    for s, i in uses[('menu', n)]:
        for mid in re.findall(r'R\.id\.(\w+)', s[i:i + 1500]):
            if mid not in items: items.append(mid)
    body = ''.join(f'    <item\n        android:id="@+id/{m}"\n        android:title="@string/{m}" />\n' for m in items)
    for m in items:
        if need('string', m): strings.append(f'    <string name="{m}">{esc(words(m))}</string>\n'); gen_defined.add(('string', m))
    out[f'menu/{n}.xml'] = (XML + f'<menu {NS}>\n{body}</menu>\n').encode(); gen_defined.add(('menu', n))
    gen_defined.update(('id', m) for m in items)
values('gen_strings.xml', strings)
for n in sorted(used['xml']):
    if not need('xml', n): continue
    body = (f'<paths>\n    <files-path name="files" path="." />\n    <cache-path name="cache" path="." />\n    <external-path name="external" path="." />\n</paths>\n'
            if re.search('path|provider', n) else f'<PreferenceScreen {NS} />\n')
    out[f'xml/{n}.xml'] = (XML + body).encode(); gen_defined.add(('xml', n))

# ---- 7. ids that nothing defines (public_xml.py declares the ids of the checked-in R.java files)
values('gen_ids.xml', [f'    <item type="id" name="{n}" />\n' for n in sorted(used['id']) if need('id', n) and ('id', n) not in rjava])

# ---- 8. write, and list what was written
listing = []
for p, data in sorted(out.items()):
    f = os.path.join(RES, p)
    if os.path.exists(f): notes.append('kept hand-written ' + p); continue
    os.makedirs(os.path.dirname(f), exist_ok=True)
    open(f, 'wb').write(data); listing.append(f'{sha(data)}  {p}\n')
open(LIST, 'w', encoding='utf-8').write(''.join(listing))
count = defaultdict(int)
for p, data in out.items(): count[p.split('/')[0] if not p.startswith('values/') else p[11:-4]] += data.count(b' name="') if p.startswith('values/') else 1
print('gen_res:', ', '.join(f'{k} {v}' for k, v in sorted(count.items())))
for n in notes: print('gen_res: note:', n)
