#!/usr/bin/env python3
"""Checks the processed data-binding layouts against the binding classes the app's mapper builds for them.
For each layout in com/velsazo/mijnstucommapp/DataBinderMapperImpl.java (layout -> binding class) it reads
the binding class (casts of `bindings[i]`, sViewsWithIds, setIncludes, the mapBindings slot count), the
base class's constructor (the typed fields the cast views are passed to) and src/main/res/layout/<name>.xml,
and lists what would fail at inflate time (ClassCastException / NullPointerException):
  - root without android:tag="layout/<name>_0"; a slot with no view (no binding_N tag, no mapped id);
  - a view whose class is not assignable to the slot's cast type (or the base constructor's parameter);
  - an include whose layout is missing, whose root tag is wrong, or that is not a direct child of the
    tagged view (root or binding_N) `setIncludes` names; a binding_N tag beyond the slot count;
  - a mapper code whose case checks another layout's tag;
  - a binding's static inflate(...) whose layout the mapper binds to a class that is no such binding;
  - (every layout) a scroll view with more than one child, a TabLayout child that is no TabItem;
  - an id a source file finds with findViewById(R.id.x) that none of the layouts it names holds (the
    R.layout.y it inflates, the layouts of the bindings it names, with their includes).
Class hierarchy: the app's own classes from src/main/java and stubs/java (`extends` / Kotlin `: Base(`),
the others with javap from target/classes (built AARs) and the android-all jar.
Usage: scripts/check-layouts.py [layout ...]      (exit status 1 when something is listed)
"""
import glob
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, 'src/main/java')
STUBS = os.path.join(BASE, 'stubs/java')
DB = os.path.join(SRC, 'app/databinding')
RES = os.path.join(BASE, 'src/main/res/layout')
MAPPER = os.path.join(SRC, 'com/velsazo/mijnstucommapp/DataBinderMapperImpl.java')
A = '{http://schemas.android.com/apk/res/android}'
VIEW_PKG = ('View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView')


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def imports_of(s, pkg):
    """A resolver of the simple class names of a source file: import, same package, else android.*"""
    imp = {m.group(2): m.group(1) + m.group(2)
           for m in re.finditer(r'^import\s+([\w.]+\.)([A-Z]\w*)\s*;?\s*$', s, re.M)}

    def res(t):
        if '.' in t:
            return t
        if t in imp:
            return imp[t]
        return pkg + '.' + t if app_source(pkg + '.' + t) else frame(t)
    return res


def frame(t):
    return ('android.view.' if t in VIEW_PKG else 'android.webkit.' if t == 'WebView' else 'android.widget.') + t


# ---- class hierarchy ------------------------------------------------------------------------------
_super = {}


def app_source(fqn):
    for root in (SRC, STUBS):
        for ext in ('.java', '.kt'):
            p = os.path.join(root, fqn.replace('.', '/') + ext)
            if os.path.exists(p):
                return p
    return None


def app_super(fqn, path):
    s = read(path)
    name = fqn.rsplit('.', 1)[1]
    pkg = fqn.rsplit('.', 1)[0]
    if path.endswith('.java'):
        m = re.search(r'class\s+%s\b[^{]*?\bextends\s+([\w.]+)' % name, s)
    else:
        m = re.search(r'class\s+%s\b[^{]*?\)\s*:\s*([\w.]+)\s*\(' % name, s, re.S) or \
            re.search(r'class\s+%s\s*:\s*([\w.]+)\s*\(' % name, s)
    if not m:
        return 'java.lang.Object'
    t = m.group(1)
    if '.' in t:
        return t
    imp = re.search(r'^import\s+([\w.]+\.%s)\b' % t, s, re.M)
    if imp:
        return imp.group(1)
    same = pkg + '.' + t
    return same if app_source(same) else frame(t)


def javap_supers(names):
    jars = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar'))
    cp = ':'.join([os.path.join(BASE, 'target/classes')] + jars[:1])
    out = subprocess.run(['javap', '-cp', cp] + names, capture_output=True, text=True).stdout
    for m in re.finditer(r'^(?:public |protected |abstract |final |\s)*(?:class|interface) ([\w.$]+)'
                         r'(?:<[^{]*?>)?(?: extends ([\w.$]+))?', out, re.M):
        _super[m.group(1)] = m.group(2) or 'java.lang.Object'


def prefetch(names):
    """Finds the superclasses of names (and theirs) with one javap run per round."""
    todo = set(names)
    while todo:
        lib = []
        for fqn in todo:
            if fqn in _super or fqn == 'java.lang.Object':
                continue
            p = app_source(fqn)
            if p:
                _super[fqn] = app_super(fqn, p)
            else:
                lib.append(fqn)
        if lib:
            javap_supers(sorted(lib))
            for fqn in lib:
                _super.setdefault(fqn, None)
        todo = {_super[f] for f in todo if _super.get(f) and _super[f] not in _super}


def supers(fqn):
    """fqn and its superclasses, or None when the class is not found."""
    chain = []
    while fqn and fqn != 'java.lang.Object':
        if fqn in chain:
            break
        chain.append(fqn)
        if fqn not in _super:
            prefetch([fqn])
        fqn = _super[fqn]
        if fqn is None:
            return None
    return chain


# ---- binding classes ------------------------------------------------------------------------------
def binding_file(cls):
    p = os.path.join(DB, cls.rsplit('.', 1)[-1] + '.java')
    return p if os.path.exists(p) else None


def super_name(s):
    m = re.search(r'class\s+\w+\s+extends\s+([\w.]+)', s)
    return m.group(1).rsplit('.', 1)[-1] if m else None


def split_args(s):
    out, depth, cur = [], 0, ''
    for ch in s:
        if ch in '(<[{':
            depth += 1
        elif ch in ')>]}':
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur.strip())
            cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur.strip())
    return out


def call_args(s, start):
    """The argument text of the call whose '(' is at start."""
    depth = 0
    for i in range(start, len(s)):
        if s[i] == '(':
            depth += 1
        elif s[i] == ')':
            depth -= 1
            if depth == 0:
                return s[start + 1:i]
    return ''


def strip_comments(s):
    return re.sub(r'//[^\n]*|/\*.*?\*/', '', s, flags=re.S)


def base_param_types(cls_src, nargs):
    """Parameter types of the base class constructor that takes nargs arguments."""
    sup = super_name(cls_src)
    p = binding_file(sup) if sup else None
    if not p:
        return None, None
    s = strip_comments(read(p))
    res = imports_of(s, 'app.databinding')
    for m in re.finditer(r'(?:protected|public)\s+%s\s*\(' % sup, s):
        params = split_args(call_args(s, m.end() - 1))
        if len(params) == nargs:
            return sup, [res(re.sub(r'@\w+(\([^)]*\))?\s*', '', x).split()[0]) for x in params]
    return sup, None


def parse_binding(cls):
    """slots, ids {slot: id}, includes [(parent, layout, slot)], casts {slot: set(fqn)}"""
    p = binding_file(cls)
    s = strip_comments(read(p))
    chain = [s]
    while 'mapBindings(' not in chain[-1]:
        sup = super_name(chain[-1])
        q = binding_file(sup) if sup else None
        if not q:
            break
        chain.append(strip_comments(read(q)))
    mb = next((x for x in chain if 'mapBindings(' in x), s)
    m = re.search(r'mapBindings\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)', mb)
    n = int(m.group(1)) if m else None
    ids = {int(num): name for name, num in
           re.findall(r'\.put\((?:com\.velsazo\.fontys\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)', mb)}
    includes = []

    def values(arg):  # a `new X[]{...}` argument, or the variable such an array was put in
        m = re.match(r'new\s+[\w.]+\s*\[\]\s*\{([^}]*)\}', arg) or \
            re.search(r'\b%s\s*=\s*new\s+[\w.]+\s*\[\]\s*\{([^}]*)\}' % re.escape(arg), mb)
        return m.group(1) if m else ''
    for m in re.finditer(r'setIncludes\s*\(', mb):
        args = split_args(call_args(mb, m.end() - 1))
        if len(args) < 3:
            continue
        names = re.findall(r'"(\w+)"', values(args[1]))
        slots = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', values(args[2]))]
        includes += [(int(args[0], 0), nm, sl) for nm, sl in zip(names, slots)]
    casts = {}
    for src in chain:
        res = imports_of(src, 'app.databinding')
        arr = re.search(r'Object\s*\[\]\s*(\w+)\s*\)', src)
        arr = arr.group(1) if arr else 'bindings'
        for t, num in re.findall(r'\(\s*([\w.]+)\s*\)\s*%s\s*\[\s*(\d+)\s*\]' % arr, src):
            casts.setdefault(int(num), {}).setdefault(res(t), 'cast')
        # the base constructor's parameter each slot is passed to
        for m in re.finditer(r'\bsuper\s*\(', src):
            args = split_args(call_args(src, m.end() - 1))
            if not any(re.search(r'\b%s\s*\[' % arr, a) for a in args):
                continue
            sup, params = base_param_types(src, len(args))
            if params is None:
                if sup:
                    casts.setdefault(-1, {})['no %s constructor with %d parameters' % (sup, len(args))] = 1
                continue
            for a, t in zip(args, params):
                k = re.search(r'\b%s\s*\[\s*(\d+)\s*\]' % arr, a)
                if k and t not in ('java.lang.Object', 'app.databinding.Object'):
                    casts.setdefault(int(k.group(1)), {}).setdefault(t, sup + ' parameter')
        break  # only the mapped class's own constructor passes bindings[] on
    return n, ids, includes, casts


def mapper():
    s = read(MAPPER)
    pairs = re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{.*?return new (\w+)\(', s, re.S)
    codes = dict(re.findall(r'layoutCodes\.put\(R\.layout\.(\w+)\s*,\s*(\d+)\)', s))
    cases = dict(re.findall(r'case\s+(\d+)\s*:\s*\{\s*(?://[^\n]*\s*)*if\s*\(\s*"layout/(\w+)_0"', s))
    problems = ['mapper: code %s of %s checks the tag of %s' % (c, lay, cases.get(c))
                for lay, c in codes.items() if cases.get(c) != lay]
    return pairs, problems


# ---- layouts --------------------------------------------------------------------------------------
def xml_class(tag, el):
    if tag == 'view':
        tag = el.get('class', 'View')
    return tag if '.' in tag else frame(tag)


def layout_root(name):
    p = os.path.join(RES, name + '.xml')
    return ET.parse(p).getroot() if os.path.exists(p) else None


def walk(el, name, n, ids, out, parent_slot, incl, seen):
    """Maps the views as ViewDataBinding.mapBindings does: slots[N] = [(element, how)]."""
    tag = el.get(A + 'tag') or ''
    slot = None
    if parent_slot == 'root':
        if tag == 'layout/%s_0' % name:
            slot = 0
        else:
            out['problems'].append('root tag is %r, not layout/%s_0' % (tag, name))
    elif tag.startswith('binding_'):
        slot = int(tag[8:])
        if n is not None and slot >= n:
            out['problems'].append('%s tag %s beyond the %d slots' % (el.tag, tag, n))
            slot = None
    else:
        vid = (el.get(A + 'id') or '').split('/')[-1]
        slot = next((k for k, v in ids.items() if v == vid), None)
    if slot is not None:
        out['slots'].setdefault(slot, []).append(el)
    tagged = slot is not None and (parent_slot == 'root' or tag.startswith('binding_'))
    for child in el:
        if child.tag == 'include':
            lay = (child.get('layout') or '').split('/')[-1]
            wanted = [(sl, lay2) for p, lay2, sl in incl if tagged and p == slot and lay2 == lay]
            root = layout_root(lay)
            if root is None:
                out['problems'].append('include of missing layout %s' % lay)
                continue
            if wanted:
                sl = wanted[0][0]
                if (root.get(A + 'tag') or '') != 'layout/%s_0' % lay:
                    out['problems'].append('included %s: root tag is not layout/%s_0' % (lay, lay))
                out['slots'].setdefault(sl, []).append(('include', lay))
            else:
                # not an include this binding expects: mapBindings walks into it like any view
                if seen.count(lay) < 1:
                    walk(root, lay, n, ids, out, 'included', [], seen + [lay])
        elif child.tag != 'merge':
            walk(child, name, n, ids, out, slot, incl, seen)


def check(name, cls, pairs_by_name):
    problems = []
    if not binding_file(cls):
        return ['no binding class %s' % cls]
    n, ids, incl, casts = parse_binding(cls)
    if n is None:
        return ['%s: no mapBindings slot count found' % cls]
    for msg in casts.pop(-1, {}):
        problems.append(msg)
    root = layout_root(name)
    if root is None:
        return ['layout missing (%s)' % cls]
    out = {'slots': {}, 'problems': problems}
    walk(root, name, n, ids, out, 'root', incl, [name])
    inc_slots = {sl: lay for _, lay, sl in incl}
    for slot in range(n):
        views = out['slots'].get(slot, [])
        if slot in inc_slots:
            lay = inc_slots[slot]
            if not any(v == ('include', lay) for v in views):
                par = next(p for p, l2, sl in incl if sl == slot)
                problems.append('slot %d: include of %s not found as a direct child of slot %d (tagged)'
                                % (slot, lay, par))
            # the included binding's class against the cast
            want = casts.get(slot, {})
            got = pairs_by_name.get(lay)
            for t, why in want.items():
                if got and binding_file(got):
                    chain = [got]
                    while binding_file(chain[-1]):
                        sup = super_name(read(binding_file(chain[-1])))
                        if not sup or sup in chain:
                            break
                        chain.append(sup)
                    if t.rsplit('.', 1)[-1] not in chain:
                        problems.append('slot %d: include %s is bound as %s, %s casts to %s'
                                        % (slot, lay, got, why, t.rsplit('.', 1)[-1]))
            continue
        if not views and slot not in casts:
            continue  # an unused slot (neither cast nor bound)
        if not views:
            what = ('id %s' % ids[slot]) if slot in ids else ('binding_%d' % slot)
            problems.append('slot %d: no view (%s) for %s' % (slot, what, '/'.join(
                t.rsplit('.', 1)[-1] for t in casts.get(slot, {}))))
            continue
        el = views[0]
        if isinstance(el, tuple):
            problems.append('slot %d: is an include, but the binding casts a view' % slot)
            continue
        cls_x = xml_class(el.tag, el)
        chain = supers(cls_x)
        for t, why in casts.get(slot, {}).items():
            if t.endswith('Binding') or t.rsplit('.', 1)[-1].endswith(('Binding', 'BindingImpl')):
                problems.append('slot %d: %s casts %s to binding %s, but no include' % (slot, why, el.tag, t))
            elif chain is None:
                problems.append('slot %d: view class %s not found' % (slot, cls_x))
                break
            elif t not in chain and supers(t) is not None and t != 'android.view.View':
                problems.append('slot %d: %s is not a %s (%s)' % (slot, el.tag, t, why))
            elif supers(t) is None:
                problems.append('slot %d: cast type %s not found' % (slot, t))
    return problems


def layout_ids(name, seen=()):
    """{id: [view class]} of a layout and the layouts it includes."""
    root = layout_root(name)
    if root is None or name in seen:
        return {}
    ids = {}
    for el in root.iter():
        if el.tag == 'include':
            for k, v in layout_ids((el.get('layout') or '').split('/')[-1], seen + (name,)).items():
                ids.setdefault(k, []).extend(v)
        elif el.get(A + 'id'):
            ids.setdefault(el.get(A + 'id').split('/')[-1], []).append(xml_class(el.tag, el))
    return ids


def screen_problems(pairs):
    """findViewById(R.id.x) in the app's sources against the layouts each file names."""
    by_cls = {}
    for name, cls in pairs:
        c = cls
        while c and binding_file(c):
            by_cls.setdefault(c, set()).add(name)
            c = super_name(read(binding_file(c)))
    problems = []
    for path in sorted(glob.glob(os.path.join(SRC, '**/*.*'), recursive=True)):
        if not path.endswith(('.java', '.kt')) or '/databinding/' in path:
            continue
        s = strip_comments(read(path))
        # (an activity's findViewById reaches the activity's own layout: left out)
        found = {i for recv, i in re.findall(r'(\w*(?:\(\))?\s*\.\s*)?findViewById\s*(?:<[^>]*>)?\s*\('
                                             r'\s*(?:[\w.]*R\.)?id\.(\w+)', s) if 'ctivity' not in recv}
        if not found:
            continue
        lays = set(re.findall(r'\bR\.layout\.(\w+)', s))
        for w in set(re.findall(r'\b([A-Z]\w*Binding\w*)\b', s)):
            lays |= by_cls.get(w, set())
        if not lays:
            continue
        ids = {}
        for x in lays:
            for k, v in layout_ids(x).items():
                ids.setdefault(k, []).extend(v)
        rel = os.path.relpath(path, SRC)
        for i in sorted(found - set(ids)):
            problems.append('%s: findViewById(R.id.%s) is in none of its layouts (%s)'
                            % (rel, i, ', '.join(sorted(lays))))
        # the type the view is taken as: findViewById<T>(..), (T) x.findViewById(..), val v: T = x.findViewById(..)
        res = imports_of(s, os.path.dirname(rel).replace('/', '.'))
        for t, i in re.findall(r'findViewById<([\w.]+)>\s*\(\s*(?:[\w.]*R\.)?id\.(\w+)', s) + \
                re.findall(r'\(\s*([\w.]+)\s*\)\s*\w+\s*\.\s*findViewById\s*\(\s*(?:[\w.]*R\.)?id\.(\w+)', s) + \
                re.findall(r':\s*([\w.]+)\s*=\s*\w+\s*\.\s*findViewById\s*\(\s*(?:[\w.]*R\.)?id\.(\w+)', s):
            if i not in found or i not in ids:
                continue
            want = res(t)
            if want == 'android.widget.View':
                want = 'android.view.View'
            bad = [c for c in ids[i] if supers(c) is not None and want not in supers(c)]
            if bad and len(bad) == len(ids[i]):
                problems.append('%s: findViewById<%s>(R.id.%s) finds %s' % (rel, t, i, ', '.join(sorted(set(bad)))))
    return problems


def inflate_problems(pairs):
    """A binding's inflate(...) returns what the mapper builds for the layout it names, cast to itself."""
    by_name = dict(pairs)
    problems = []
    for path in sorted(glob.glob(os.path.join(DB, '*.java'))):
        cls = os.path.basename(path)[:-5]
        s = strip_comments(read(path))
        for lay in set(re.findall(r'(?:inflateInternal|DataBindingUtil\.inflate)\s*\([^;]*?R\.layout\.(\w+)', s, re.S)):
            got = by_name.get(lay)
            chain = [got]
            while chain[-1] and binding_file(chain[-1]):
                sup = super_name(read(binding_file(chain[-1])))
                if not sup or sup in chain:
                    break
                chain.append(sup)
            if got is None:
                problems.append('%s.inflate: layout %s is not in the mapper' % (cls, lay))
            elif cls not in chain:
                problems.append('%s.inflate: the mapper binds %s as %s' % (cls, lay, got))
    return problems


def structure_problems():
    """What the views themselves refuse while inflating (IllegalStateException / IllegalArgumentException)."""
    one = ('android.widget.ScrollView', 'android.widget.HorizontalScrollView', 'androidx.core.widget.NestedScrollView')
    problems = []
    for f in sorted(glob.glob(os.path.join(RES, '*.xml'))):
        for el in ET.parse(f).iter():
            if el.tag in ('include', 'merge'):
                continue
            chain = supers(xml_class(el.tag, el)) or []
            kids = [k for k in el if k.tag != 'requestFocus']
            tabs = 'com.google.android.material.tabs.TabLayout' in chain  # a HorizontalScrollView that takes its TabItems
            if len(kids) > 1 and any(c in one for c in chain) and not tabs:
                problems.append('%s: %s holds %d children (one allowed)' % (os.path.basename(f), el.tag, len(kids)))
            if tabs:
                for k in kids:
                    if not k.tag.endswith('TabItem'):
                        problems.append('%s: TabLayout holds a %s (TabItems only)' % (os.path.basename(f), k.tag))
    return problems


def main(argv):
    pairs, mproblems = mapper()
    by_name = dict(pairs)
    names = set()
    for name, cls in pairs:
        if binding_file(cls):
            for ts in parse_binding(cls)[3].values():
                names.update(t for t in ts if ' ' not in t)
    for f in glob.glob(os.path.join(RES, '*.xml')):
        names.update(xml_class(el.tag, el) for el in ET.parse(f).iter() if el.tag not in ('include', 'merge'))
    prefetch(names)
    total = 0
    for p in mproblems:
        print(p)
        total += 1
    for name, cls in pairs:
        if argv and name not in argv:
            continue
        for p in check(name, cls, by_name):
            print('%s (%s): %s' % (name, cls, p))
            total += 1
    if not argv:
        for p in inflate_problems(pairs) + structure_problems() + screen_problems(pairs):
            print(p)
            total += 1
    print('%d problems in %d layouts' % (total, len(pairs)), file=sys.stderr)
    return 1 if total else 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
