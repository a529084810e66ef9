#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for the data-binding layouts, in the processed form the
data binding compiler leaves for aapt, read off the binding classes in src/main/java/app/databinding:
  - root: the type bindings[0] is cast to, android:tag="layout/<name>_0"
  - views found by id (sViewsWithIds.put(R.id.x, N)): android:id="@+id/x"
  - other slots 1..n-1: android:tag="binding_N"
  - included layouts (setIncludes(parent, names, slots, ids)): <include layout="@layout/x"/> as a
    direct child of the view in slot `parent` (mapBindings only looks for them there)
Structure is the plainest that works: the views in slot order, one under the other, in a vertical
LinearLayout (the root itself, or one inside a root of another type); after a scrolling or
swipe-refresh view the rest go inside it.
Usage: scripts/gen-layouts.py [--force] [layout ...]   (existing layouts are kept unless --force)
"""
import os
import re
import sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(BASE, 'src/main/java')
DB = os.path.join(SRC, 'app/databinding')
OUT = os.path.join(BASE, 'src/main/res/layout')
MAPPER = os.path.join(SRC, 'com/velsazo/mijnstucommapp/DataBinderMapperImpl.java')

# layouts whose mapper class is abstract or absent: the binding class that carries the slots
NUMBERS = {}
# ids a binding compares against without finding the view by id: (layout, slot) -> id
EXTRA_IDS = {('jobs_filter_activity', 5): 'radio_button_km'}

WIDGETS = {'TextView', 'ImageView', 'LinearLayout', 'RelativeLayout', 'FrameLayout', 'Button',
           'ProgressBar', 'EditText', 'ImageButton', 'ScrollView', 'RadioButton', 'RadioGroup',
           'Spinner', 'Switch', 'CheckBox', 'HorizontalScrollView', 'AutoCompleteTextView',
           'GridLayout', 'Space', 'SeekBar'}
SINGLE_CHILD = ('ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SwipeRefreshLayout',
                'NestedScrollViewWithTransparentHeader')
GROUPS = ('Layout', 'LinearLayoutCompat', 'CardView', 'ViewGroup', 'RadioGroup', 'ScrollView', 'NestedScrollView',
          'ViewPager', 'SwipeRefreshLayout', 'NestedScrollViewWithTransparentHeader', 'Toolbar',
          'TextInputLayout', 'BottomNavigationView', 'DropdownCard', 'ExpandableLayout',
          'TabLayout', 'ChipGroup', 'MaterialCardView')
NO_CHILDREN = ('RecyclerView', 'RecyclerViewWithTransparentHeader', 'ViewPager', 'ViewPager2',
               'TabLayout', 'TextInputLayout', 'BottomNavigationView', 'PDFView', 'PreviewView',
               'WebView', 'DropdownCard')


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def mapper_pairs():
    s = read(MAPPER)
    return re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{.*?return new (\w+)\(', s, re.S)


def class_file(cls):
    p = os.path.join(DB, cls + '.java')
    return p if os.path.exists(p) else None


def imports_of(s):
    return {m.group(2): m.group(1) + m.group(2)
            for m in re.finditer(r'^import\s+([\w.]+\.)([A-Z]\w*)\s*;', s, re.M)}


def superclass_files(path):
    files = [path]
    while True:
        s = read(files[-1])
        m = re.search(r'class\s+\w+\s+extends\s+([\w.]+)', s)
        if not m:
            break
        sup = m.group(1).split('.')[-1]
        p = class_file(sup)
        if not p or p in files:
            break
        files.append(p)
    return files


def xml_tag(t, imports):
    if '.' in t:
        fqn = t
    elif t in imports:
        fqn = imports[t]
    elif t in WIDGETS:
        return t
    elif t == 'View':
        return 'View'
    else:
        return t
    if fqn.startswith('android.widget.') or fqn == 'android.view.View' or fqn.startswith('android.webkit.'):
        return fqn.rsplit('.', 1)[1]
    return fqn


def parse(cls):
    chain = superclass_files(class_file(cls))
    imports = {}
    for p in reversed(chain):
        imports.update(imports_of(read(p)))
    # the class that maps the views: the first in the chain that calls mapBindings
    s = next((read(p) for p in chain if 'mapBindings(' in read(p)), read(chain[0]))
    m = re.search(r'mapBindings\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)', s)
    n = int(m.group(1))
    ids = {int(num): name for name, num in
           re.findall(r'\.put\((?:com\.velsazo\.fontys\.)?R\.id\.(\w+)\s*,\s*(\d+)\s*\)', s)}
    includes = []  # (parent, layout, slot)
    for m in re.finditer(r'setIncludes\(\s*(0x[0-9a-fA-F]+|\d+)\s*,\s*new\s+(?:java\.lang\.)?String\s*\[\]\s*\{([^}]*)\}\s*,'
                         r'\s*new\s+int\s*\[\]\s*\{([^}]*)\}', s):
        parent = int(m.group(1), 0)
        names = re.findall(r'"(\w+)"', m.group(2))
        slots = [int(x, 0) for x in re.findall(r'0x[0-9a-fA-F]+|\d+', m.group(3))]
        includes += [(parent, nm, sl) for nm, sl in zip(names, slots)]
    types = {}
    for t, num in re.findall(r'\(\s*([\w.]+)\s*\)\s*\w+\s*\[\s*(\d+)\s*\]', s):
        types.setdefault(int(num), t)
    fields = {}
    for fld, num in re.findall(r'(?:this\.)?(\w+)\s*=\s*\(\s*[\w.]+\s*\)\s*\w+\s*\[\s*(\d+)\s*\]', s):
        fields.setdefault(int(num), fld)
    return n, ids, includes, {k: xml_tag(v, imports) for k, v in types.items()}, fields


def simple(tag):
    return tag.rsplit('.', 1)[-1]


def is_group(tag):
    sname = simple(tag)
    return sname.endswith(GROUPS) and sname not in ('TabItem',)


def snake(name):
    name = re.sub(r'^m(?=[A-Z])', '', name)
    return re.sub(r'(?<!^)(?=[A-Z])', '_', name).lower()


class El:
    def __init__(self, tag, attrs=None):
        self.tag, self.attrs, self.kids = tag, dict(attrs or {}), []


def size_attrs(tag, root=False, full=False):
    sname = simple(tag)
    if root:
        return {'android:layout_width': 'match_parent',
                'android:layout_height': 'match_parent' if full else 'wrap_content'}
    if sname in ('ImageView', 'ImageButton', 'ShapeableImageView', 'StarCheckBox'):
        return {'android:layout_width': '24dp', 'android:layout_height': '24dp'}
    if sname in ('View', 'DashDividerLine'):
        return {'android:layout_width': 'match_parent', 'android:layout_height': '1dp'}
    if sname in ('Button', 'MaterialButton', 'ProgressBar', 'RadioButton', 'CheckBox', 'SwitchCompat',
                 'Switch', 'Guideline'):
        return {'android:layout_width': 'wrap_content', 'android:layout_height': 'wrap_content'}
    return {'android:layout_width': 'match_parent', 'android:layout_height': 'wrap_content'}


def leaf_attrs(tag):
    sname = simple(tag)
    a = {}
    if sname in ('TextView', 'EditText', 'TextInputEditText', 'AutoCompleteTextView',
                 'MaterialAutoCompleteTextView', 'EditTextBackEvent', 'AppCompatTextView'):
        a['android:textColor'] = '#FF212121'
    if sname == 'Guideline':
        a['android:orientation'] = 'vertical'
    return a


def content_of(el):
    """The vertical LinearLayout the following views go in: el itself or a new child of it."""
    sname = simple(el.tag)
    if sname in ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup'):
        el.attrs['android:orientation'] = 'vertical'
        return el
    if sname in NO_CHILDREN or not is_group(el.tag):
        return None
    box = El('LinearLayout', {'android:layout_width': 'match_parent',
                              'android:layout_height': 'wrap_content',
                              'android:orientation': 'vertical'})
    el.kids.append(box)
    return box


def build(name, cls):
    n, ids, includes, types, fields = parse(cls)
    full = bool(re.search(r'fragment|activity|overlay|_screen', name))
    inc_slots = {sl for _, _, sl in includes}
    els = {}
    root = El(types.get(0, 'LinearLayout'), size_attrs(types.get(0, 'LinearLayout'), True, full))
    if not is_group(root.tag) and (n > 1 or includes):
        root.tag = 'LinearLayout'
    root.attrs['android:tag'] = 'layout/%s_0' % name
    if 0 in ids:
        root.attrs['android:id'] = '@+id/' + ids[0]
    root.attrs.update(leaf_attrs(root.tag))
    els[0] = root
    parents = {p for p, _, _ in includes}
    cur = content_of(root) if not (simple(root.tag) in SINGLE_CHILD and 0 in parents) else None
    for slot in range(1, n):
        if slot in inc_slots:
            continue
        tag = types.get(slot, 'View')
        if tag.endswith('Binding'):
            tag = 'View'
        el = El(tag, size_attrs(tag))
        el.attrs.update(leaf_attrs(tag))
        if slot in ids:
            el.attrs['android:id'] = '@+id/' + ids[slot]
        else:
            el.attrs['android:tag'] = 'binding_%d' % slot
            if (name, slot) in EXTRA_IDS:
                el.attrs['android:id'] = '@+id/' + EXTRA_IDS[(name, slot)]
        els[slot] = el
        box = cur if cur is not None else root
        if simple(tag) == 'RadioButton' and box.kids and simple(box.kids[-1].tag) == 'RadioGroup':
            # the buttons of a radio group are its children, or checking one does not reach it
            box.kids[-1].attrs['android:orientation'] = 'horizontal'
            box.kids[-1].kids.append(el)
        else:
            box.kids.append(el)
        if simple(tag) in SINGLE_CHILD and slot not in parents:
            cur = content_of(el)
    for parent, lay, slot in includes:
        p = els.get(parent, root)
        if simple(p.tag) in NO_CHILDREN or not is_group(p.tag):
            p = root
        inc = El('include', {'layout': '@layout/' + lay})
        if slot in fields:
            inc.attrs['android:id'] = '@+id/' + snake(fields[slot])
        if simple(p.tag) in SINGLE_CHILD and p.kids:
            print('warning: %s: include %s in a one-child %s' % (name, lay, simple(p.tag)), file=sys.stderr)
        p.kids.append(inc)
    return root


def render(el, depth=0, top=True):
    pad = '    ' * depth
    attrs = dict(el.attrs)
    head = pad + '<' + el.tag
    lines = []
    if top:
        lines.append('xmlns:android="http://schemas.android.com/apk/res/android"')
    for k, v in attrs.items():
        lines.append('%s="%s"' % (k, v))
    out = head + ''.join('\n' + pad + '    ' + line for line in lines)
    if not el.kids:
        return out + ' />\n'
    out += '>\n'
    for k in el.kids:
        out += render(k, depth + 1, False)
    return out + pad + '</' + el.tag + '>\n'


def main(argv):
    force = '--force' in argv
    wanted = [a for a in argv if not a.startswith('--')]
    os.makedirs(OUT, exist_ok=True)
    done = skipped = 0
    for name, cls in mapper_pairs():
        if wanted and name not in wanted:
            continue
        cls = NUMBERS.get(name, cls)
        path = os.path.join(OUT, name + '.xml')
        if os.path.exists(path) and not force:
            continue
        if not class_file(cls):
            print('no binding class for', name, cls, file=sys.stderr)
            skipped += 1
            continue
        try:
            root = build(name, cls)
        except Exception as e:  # noqa: BLE001 - report and go on with the next layout
            print('cannot read', cls, 'for', name, ':', e, file=sys.stderr)
            skipped += 1
            continue
        with open(path, 'w', encoding='utf-8') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n')
            f.write('<!-- Processed data-binding layout for %s, written by scripts/gen-layouts.py -->\n' % cls)
            f.write(render(root))
        done += 1
    print('written', done, 'skipped', skipped)


if __name__ == '__main__':
    main(sys.argv[1:])
