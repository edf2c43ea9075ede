#!/usr/bin/env python3
"""Gives the written layouts' views a readable place and their blank buttons a word.

- A ConstraintLayout whose children carry no constraints gets one vertical Flow (constraintlayout's
  helper) that lists its children by id, top to bottom, from the parent's top-start. A FrameLayout,
  CoordinatorLayout, RelativeLayout or CardView whose children have no place of their own gets its
  children moved into one ConstraintLayout with such a Flow (children that fill the parent, a data
  binding's included layouts and the views the code takes the parent's layout params of stay put).
- A Button (or a view with a btn/button id) with no text in the layout and none set by the code that
  uses the layout (names R.layout.<name> or its binding, or uses a layout that includes it) gets a
  word from its id (btnCarInfo: "Car info"), as a string in res/values/buttons.xml.
- Any other control that the code clicks and that shows nothing is 0 px: a text view (and a text the
  code shows but never fills) gets a word from its id (tv_viewRoute: "View route"), an image the
  placeholder image (a state list) and its word drawn under it (LabelledImageView; iv_route_menu:
  "Route menu"; none where a text beside it says the same), an empty container its word as its one line; the words are strings in
  res/values/controls.xml. A check box, radio button or switch with no text gets its word as its text;
  an input the user types into, a clicked text that the code empties, and one whose text the code sets
  (empty until then: the place or date a person taps it to choose), its word as a hint. What the
  code fills itself on each path that shows the view stays as it is (what the code does counts for the
  layouts that code uses); what the code turns visible itself starts hidden.
- A list's row layout (inflated by an adapter, also in a helper its onCreateViewHolder calls) is as tall
  as its content, not as its list; a ListView, GridView or ExpandableListView inside a scroll view gets a
  height of its own.
- A plain View whose wrap_content size would take all the space offered (along a LinearLayout, in a
  Flow, in a wrap_content parent) gets a line's, unless the code sizes it; a map (MapView, a map
  fragment's container, a sheet's CoordinatorLayout) fills its container behind the Flow's views.
- In a list's row, an empty container that the code clicks stands for the row: it spans the row
  behind the Flow's views (drawn first), so a tap on the row's words lands on it; a card (raised
  above the views beside it) holds them instead.
- A seek bar that a Flow places spans its screen's width (match_parent), so that its thumb can be dragged.
Layouts that place their views already (LinearLayout, constraints, gravity, rules, behaviours, a
Flow) are left alone, so it is safe to run again after other changes.
usage: tools/place_views.py   (from the project's root)"""
import glob, os, re
from xml.parsers import expat

RES = 'src/main/res'
BUTTONS = RES + '/values/buttons.xml'
CONTROLS = RES + '/values/controls.xml'
APP_NS = 'xmlns:app="http://schemas.android.com/apk/res-auto"'
HELPERS = ('Guideline', 'Barrier', 'Group', 'Flow', 'Layer', 'Placeholder', 'requestFocus', 'tag', 'data')
CL_TYPES = ('ConstraintLayout',)
WRAP_TYPES = ('FrameLayout', 'CoordinatorLayout', 'RelativeLayout', 'CardView')
LISTS = ('RecyclerView', 'ListView', 'GridView', 'ExpandableListView')
HEADERS = ('TitleBarView', 'Toolbar', 'AppBarLayout')
# views that take all the height they are offered when their height is wrap_content (measured in Robolectric)
# (maps and sheets' CoordinatorLayouts, which do on a phone, fill the screen behind the Flow: is_map)
GREEDY = ('SwipeRefreshLayout', 'VideoView', 'EventsCalendar', 'SeekBarControlView', 'ToolsButtonView', 'ManeuverView',
          'BarChart', 'CombinedChart', 'PieChart', 'LineChart', 'LiveTrackVehicleDataView')
PLACING = re.compile(r'^(app:layout_constraint|app:layout_behavior|app:layout_anchor|app:layout_collapseMode|'
                     r'android:layout_gravity|android:layout_(below|above|to\w+Of|align\w+|center\w+))')
# the code takes these views' CoordinatorLayout/FrameLayout params (BottomSheetBehavior.from, casts)
KEEP_IDS = {'bottom_sheet1', 'calander_options_bottomsheet', 'poi_bottom_sheet_with_start_nav', 'mu_const_layout',
            'poi_bottom_sheet_with_weather_view', 'bottom_sheet_custom_live_tracking', 'poi_find_my_car'}


class Node:
    def __init__(self, tag, attrs, start, parent):
        self.tag, self.attrs, self.start, self.parent = tag, attrs, start, parent
        self.kids, self.open_end, self.end = [], None, None

    @property
    def kind(self):
        return self.tag.split('.')[-1]

    @property
    def id(self):
        v = self.attrs.get('android:id', '')
        return v.split('/')[-1] if v else ''


def tag_end(data, i):
    """Offset just past the '>' of the tag that starts at i."""
    quote = None
    while True:
        c = data[i:i + 1]
        if quote:
            if c == quote:
                quote = None
        elif c in (b'"', b"'"):
            quote = c
        elif c == b'>':
            return i + 1
        i += 1


def parse(data):
    p = expat.ParserCreate()
    root, stack = [], []

    def start(tag, attrs):
        n = Node(tag, attrs, p.CurrentByteIndex, stack[-1] if stack else None)
        n.open_end = tag_end(data, n.start)
        (stack[-1].kids if stack else root).append(n)
        stack.append(n)

    def end(tag):
        n = stack.pop()
        i = p.CurrentByteIndex
        n.end = n.open_end if i in (n.start, n.open_end) else tag_end(data, i)

    p.StartElementHandler, p.EndElementHandler = start, end
    p.Parse(data, True)
    return root[0]


def walk(n):
    yield n
    for k in n.kids:
        yield from walk(k)


def indent_of(data, i):
    j = data.rfind(b'\n', 0, i) + 1
    return data[j:i]


def view_root(root):
    return next((k for k in root.kids if k.tag != 'data'), root) if root.tag == 'layout' else root


# ---- the code: which views it sets a text on, which layouts its adapters inflate as rows ----

def code():
    files = glob.glob('src/main/java/**/*.java', recursive=True) + glob.glob('src/main/java/**/*.kt', recursive=True)
    files += glob.glob('stubs/**/*.java', recursive=True) + glob.glob('stubs/**/*.kt', recursive=True)
    return {f: open(f, encoding='utf-8', errors='replace').read() for f in files}


def camel(name):
    return re.sub(r'_(\w)', lambda m: m.group(1).upper(), name)


def snake(name):
    return re.sub(r'(?<=[a-z0-9])(?=[A-Z])', '_', name).lower()


def view_names(src):
    """The names a source file holds views under, by id (findViewById, a binding's field, @BindView)."""
    by_id = {}
    for name, vid in re.findall(r'\b(\w+)\s*(?::\s*[\w.<>?]+\s*)?=\s*[^;=\n]*?findViewById[^;\n]*?R\.id\.(\w+)', src):
        by_id.setdefault(vid, set()).add(name)
    for name, field in re.findall(r'\b(\w+)\s*(?::\s*[\w.<>?]+\s*)?=\s*[\w.!?]*\.(\w+)\s*[;\n]', src):
        by_id.setdefault(field, set()).add(name)
    for vid, name in re.findall(r'@BindView\(\s*R\.id\.(\w+)\s*\)\s*(?:\w+\s+)*?\w+\s+(\w+)\s*;', src):
        by_id.setdefault(vid, set()).add(name)
    return by_id


def result_spans(src):
    """The bodies of onActivityResult: what they fill, they fill with the answer of a screen that the
    view opened, so the view is blank until then."""
    spans = []
    for m in re.finditer(r'(?:void|fun)\s+onActivityResult\s*\(', src):
        i = j = src.find('{', m.end())
        depth = 0
        while 0 <= j < len(src):
            depth += {'{': 1, '}': -1}.get(src[j], 0)
            if depth == 0:
                break
            j += 1
        spans.append((i, j))
    return spans


NAMES = {}


def view_maps(sources):
    """For each file (and under None, for any file): the ids (or binding names) of the views a name holds."""
    if not NAMES:
        for f, src in sources.items():
            NAMES[f] = {}
            for vid, ns in view_names(src).items():
                for n in ns:
                    NAMES[f].setdefault(n, set()).add(vid)
                    NAMES.setdefault(None, {}).setdefault(n, set()).add(vid)
    return NAMES


def ids_used(sources, ids, use, answers=False):
    """The ids whose view the code uses so (group 1 of `use` is the name it holds the view under): a
    name the same file gives a view, else the id itself or its binding name, or (reached through
    another object, as in titleBar.mIvRaAddUser) the one view another file holds under that name.
    With answers, uses in onActivityResult don't count."""
    view_maps(sources)
    own = owners(ids)
    found = set()
    for f, src in sources.items():
        for _, held in uses_in(f, src, own, use, answers):
            found |= held
    return found


def owners(ids):
    own = {}
    for vid in ids:
        own.setdefault(vid, set()).add(vid)
        own.setdefault(camel(vid), set()).add(vid)
    return own


def uses_in(f, src, own, use, answers=False):
    """Each use in one file's code (or a piece of it): where it is and the ids of the view it uses."""
    maps = NAMES
    spans = result_spans(src) if answers else []
    for m in re.finditer(use, src):
        if any(a <= m.start() < b for a, b in spans):
            continue
        n = next(g for g in m.groups() if g)
        held = maps[f].get(n, {n})
        if src[m.start() - 1:m.start()] == '.' and n not in maps[f] and len(maps[None].get(n, ())) == 1:
            held = held | maps[None][n]
        yield m.start(), set().union(*(own.get(k, set()) for k in held))


# what the code does to a view, by the name it holds it under (group 1)
SETS_TEXT = r'\b(\w+)\)?\s*[!?]*\s*\.\s*(?:setText\s*\(|text\s*=[^=]|setHint\s*\()'
SETS_IMAGE = (r'\b(\w+)\)?\s*[!?]*\s*\.\s*(?:set(?:Image\w*|Background(?!Color)\w*)\s*\(|'
              r'(?:background|imageTintList)\s*=[^=]|load\s*\()')
# a binding adapter or a class's helper that takes the view first, Glide's into(view)
HANDS = r'(?:\b[A-Z]\w*\.set\w*(?:Image|Text|Background|Drawable)\w*|\binto)\(\s*(?:this\.|[\w.]*\.)?(\w+)\s*[,)]'
FILLS = r'\b(\w+)\)?\s*[!?]*\s*\.\s*(?:addView\w*|removeAllViews|inflate)\s*\(|\.(?:replace|add)\(\s*R\.id\.(\w+)'
CLICKS = r'\b(\w+)\)?\s*[!?]*\s*\.\s*set(?:OnClick|OnLongClick)Listener\s*[({]'
SHOWS = r'\b(\w+)\)?\s*[!?]*\s*\.\s*(?:setVisibility\s*\([^;]*?\bVISIBLE\b|visibility\s*=[^;\n]*?\bVISIBLE\b|isVisible\s*=)'
HINTS = r'\b(\w+)\)?\s*[!?]*\s*\.\s*(?:setHint\s*\(|hint\s*=[^=])'
EMPTIES = r'\b(\w+)\)?\s*[!?]*\s*\.\s*(?:setText\s*\(\s*(?:null|"")\s*\)|text\s*=\s*(?:null|"")\s*(?:;|\n))'
LOOKS = r'findViewById\s*\(\s*R\.id\.(\w+)'
# where a function (a path through the code) starts: a method, constructor or Kotlin fun
DECL = re.compile(r'^[ \t]*(?:@\w+[ \t]+)*(?:(?:public|private|protected|static|final|synchronized|override|open|'
                  r'internal|suspend)[ \t]+)*(?:fun[ \t]+[\w.<>]+|(?:void|boolean|int|long|float|double|'
                  r'[A-Z][\w.<>\[\]?]*)[ \t]+\w+|(?:public|private|protected)[ \t]+[A-Z]\w*)[ \t]*\(', re.M)


def text_set_ids(sources, ids):
    """The ids whose view the code gives a text (setText, .text =), other than a picked answer."""
    return ids_used(sources, ids, SETS_TEXT, True) | ids_used(sources, ids, HANDS, True)


def file_uses(sources, ids, use, answers=False):
    """Each file's uses so: the ids of the views it uses."""
    own = owners(ids)
    found = {}
    for f, src in sources.items():
        for _, held in uses_in(f, src, own, use, answers):
            found.setdefault(f, set()).update(held)
    return found


def path_uses(sources, ids, clicked):
    """The views whose image (text) the code leaves unset on a path that shows them: a function that turns
    the view visible and sets none, or, for a view the file never turns visible (the layout shows it), one
    that looks it up and sets none (the title bar's add icon, shown by bindData; its back, whose image
    only the screens' bind calls set). An image shown where the code empties a clicked text is that
    control's picture (a follower slot's add icon). By file."""
    own = owners(ids)
    out = {'unset_image': {}, 'unset_text': {}, 'pictures': {}}
    for f, src in sources.items():
        if 'VISIBLE' not in src and 'findViewById' not in src:
            continue
        cuts = [0] + [m.start() for m in DECL.finditer(src)] + [len(src)]
        paths = []
        for a, b in zip(cuts, cuts[1:]):
            def used(use, piece=src[a:b]):
                return set().union(*(held for _, held in uses_in(f, piece, own, use, True)))
            paths.append((used(SHOWS), used(LOOKS), used(SETS_IMAGE) | used(HANDS), used(SETS_TEXT) | used(HANDS),
                          used(EMPTIES)))
        shown = set().union(*(p[0] for p in paths))
        for shows, looks, image, text, empties in paths:
            seen = shows | (looks - shown)
            out['unset_image'].setdefault(f, set()).update(seen - image)
            out['unset_text'].setdefault(f, set()).update(seen - text)
            if empties & clicked:
                out['pictures'].setdefault(f, set()).update(shows - image)
    return out


def by_layout(found, users, holders):
    """What each file's code does to views, by layout: it counts for the layouts the file uses (names
    them or their binding) and, where it uses none that holds the view (it reaches the view through
    another object), for each that does (an id set in another screen's code leaves this one blank)."""
    uses = {}
    for name, fs in users.items():
        for f in fs:
            uses.setdefault(f, set()).add(name)
    out = {}
    for f, vids in found.items():
        for vid in vids:
            at = holders.get(vid, set())
            for name in (at & uses.get(f, set())) or at:
                out.setdefault(name, set()).add(vid)
    return out


def clicked_ids(sources, layouts, ids):
    """The ids of the views the code clicks: a click listener, the layout's onClick, or the id that
    a click handler (an onClick method) tells apart."""
    found = ids_used(sources, ids, CLICKS)
    for src in sources.values():
        if re.search(r'\bonClick\s*\(', src):
            found.update(re.findall(r'(?:case\s+|==\s*)R\.id\.(\w+)', src))
    for f in layouts:
        found.update(n.id for n in walk(parse(open(f, 'rb').read())) if 'android:onClick' in n.attrs)
    return found & set(ids)


def layout_users(sources, layouts):
    """The files that use each layout: name R.layout.<name> or its <Name>Binding, or use a layout that
    includes it."""
    direct, parents = {}, {}
    for g, src in sources.items():
        names = re.findall(r'\bR\s*\.\s*layout\s*\.\s*(\w+)', src) + re.findall(r'\b(\w+)Binding\b', src)
        for name in map(snake, names):
            direct.setdefault(name, set()).add(g)
    for f in layouts:
        for n in walk(parse(open(f, 'rb').read())):
            if n.tag == 'include':
                parents.setdefault(n.attrs.get('layout', '').split('/')[-1], set()).add(os.path.basename(f)[:-4])

    def users(name, seen):
        seen.add(name)
        found = set(direct.get(name, ()))
        for p in parents.get(name, set()) - seen:
            found |= users(p, seen)
        return found
    return {os.path.basename(f)[:-4]: users(os.path.basename(f)[:-4], set()) for f in layouts}


def row_layouts(sources):
    """Layouts that adapters inflate as rows (not pages: a ViewPager2 wants its pages full size)."""
    rows = set()
    for f, src in sources.items():
        if 'Pager' in os.path.basename(f) or 'ViewPager2' in src:
            continue
        def body_of(m):
            body = src[m.end():m.end() + 1500]
            nxt = re.search(r'\n\s*(@Override|override fun|public |private |protected |fun )', body)
            return body[:nxt.start()] if nxt else body
        for m in re.finditer(r'\b(onCreateViewHolder|getView|getChildView|getGroupView|getDropDownView)\s*\(', src):
            body = body_of(m)
            # and the helpers of the same file that it calls to inflate its rows (getViewHolder(parent, inflater))
            for helper in set(re.findall(r'\b(\w+)\s*\(', body)):
                d = re.search(r'\b(?:private|protected|public|fun)\b[^;{=\n]*\b%s\s*\(' % helper, src)
                if d:
                    body += body_of(d)
            rows.update(re.findall(r'R\.layout\.(\w+)', body))
            rows.update(snake(b) for b in re.findall(r'\b(\w+)Binding\.inflate\(', body))
    return rows


# ---- the edits ----

BTN = ('btn', 'button', 'bt', 'bttn', 'bnt')


def vocabulary():
    """English words of the strings, to split an id written in one word (btnstartcharging)."""
    words = set()
    for f in glob.glob(RES + '/values/*.xml'):
        for text in re.findall(r'<string[^>]*>([^<]*)<', open(f, encoding='utf-8').read()):
            words.update(w.lower() for w in re.findall(r'[A-Za-z]{2,}', text))
    return words | set(TYPE_WORDS)


def split(token, vocab):
    if len(token) < 7 or token in vocab:
        return [token]
    best = [[]] + [None] * len(token)
    for i in range(1, len(token) + 1):
        for j in range(max(0, i - 20), i - 1):
            if best[j] is not None and token[j:i] in vocab and (best[i] is None or len(best[j]) + 1 < len(best[i])):
                best[i] = best[j] + [token[j:i]]
    return best[-1] or [token]


def word_of(vid, vocab, drop=BTN):
    parts = []
    for p in re.findall(r'[A-Z]{2,}(?![a-z])|[A-Z]?[a-z]+|[A-Z]|\d+', vid.replace('_', ' ')):
        parts += [p] if p.isupper() else split(p.lower(), vocab)
    parts = [p if p.isupper() and len(p) > 1 else p.lower() for p in parts if p.lower() not in drop] or ['button']
    return ' '.join(parts)[:1].upper() + ' '.join(parts)[1:]


# the words of an id that name the view's type, not what it does (iv_route_menu: "Route menu")
TYPE_WORDS = BTN + ('tv', 'txt', 'iv', 'img', 'ib', 'ic', 'icon', 'label', 'lbl', 'll', 'cl', 'lt', 'rl', 'const',
                    'cons', 'layout', 'et', 'edt', 'cb', 'chk', 'rb')


def control_word(vid, vocab, drop=TYPE_WORDS):
    """A control's word from its id, without its view type and a car model's code (iv_horn_w601: "Horn")."""
    vid = re.sub(r'(?i)check_?box', 'cb', vid)
    # a text's type written out (dayTextView, text_geo_fense) goes as tv does
    typed = re.sub(r'(?i)text_?view|^text(?=_)', '_tv_', vid)
    word = word_of(re.sub(r'(^|_)[a-zA-Z]\d{3}(?=_|$)', '', typed), vocab, drop)
    return word if re.search('[A-Za-z]{2}', word) and word != 'Button' else word_of(vid, vocab, ())


def is_buttonish(n):
    if n.kind in ('Button', 'AppCompatButton', 'MaterialButton'):
        return True
    return n.kind in ('TextView', 'AppCompatTextView', 'MaterialTextView') and re.match(r'(btn|button)', n.id, re.I)


def button_texts(data, set_by_code, words, vocab):
    edits = []
    for n in walk(parse(data)):
        if n.attrs.get('android:text', '').startswith('@string/button_word_') and n.id:
            words[n.attrs['android:text'][8:]] = word_of(n.id, vocab)
        if is_buttonish(n) and n.id and 'android:text' not in n.attrs and n.id not in set_by_code:
            word = word_of(n.id, vocab)
            name = 'button_word_' + re.sub(r'\W+', '_', word.lower()).strip('_')
            words[name] = word
            at = data.find(b'android:id=', n.start, n.open_end)
            ind = indent_of(data, at)
            if ind.strip():
                continue
            edits.append((at, at, ('android:text="@string/%s"\n' % name).encode() + ind))
    return edits


TEXTS = ('TextView', 'AppCompatTextView', 'MaterialTextView')
LABELLED = 'com.torvirel.adrenox.common.views.LabelledImage'
IMAGES = {'ImageView': 'View', 'AppCompatImageView': 'View', 'ImageButton': 'Button', 'AppCompatImageButton': 'Button'}
COMPOUND = ('CheckBox', 'AppCompatCheckBox', 'MaterialCheckBox', 'RadioButton', 'AppCompatRadioButton',
            'MaterialRadioButton', 'Switch', 'SwitchCompat', 'SwitchMaterial', 'MaterialSwitch')
# an input that the layout keeps the user from typing into (a picker's field)
UNTYPED = (('android:focusable', 'false'), ('android:inputType', 'none'), ('android:enabled', 'false'),
           ('android:editable', 'false'))
HOLDERS = ('LinearLayout', 'ConstraintLayout', 'RelativeLayout', 'FrameLayout', 'CardView', 'MaterialCardView')
# a bar that every screen holds: each screen shows its own icons (TitleBarView's bind methods), the
# others are not its to show
BARS = ('layout_title_bar',)
CONTENT = re.compile(r'^(android:(text|hint|src|background|drawable\w+)|app:srcCompat)$')


def control_words(data, name, row, use, words, vocab):
    """A control that the code clicks and that has nothing to show is 0 px. A text (and a text the code
    shows) gets a word from its id; an image gets the placeholder image and its word as its label
    (LabelledImageView draws it under the image); an empty container gets its word as its one line (not
    in a list's row, where it stands for the row, whose other views show what it is).
    A clicked text that the code empties or sets (picks) gets its word as a hint, a check box, radio button or switch
    its word as its text, an input the user types into its word as a hint (shown while it is empty: an
    input the code fills, as a picker's field, keeps its text).
    What the code fills itself on each path that shows it stays as it is; what the code turns visible
    itself (or a bar's screens do: all of the bar's views but its own title and back) starts hidden."""
    edits = []
    clicked = use['clicked'] | use['bound_clicks'].get(name, set())

    def skipped(n):
        return not n.id or n.kids or n.tag == 'include' or any(CONTENT.match(a) for a in n.attrs)

    def gets_text(n):
        return n.kind in TEXTS and not is_buttonish(n) and n.id not in use['text'] and (
                n.id in clicked or n.id in use['shown'])

    def says(k, string):
        """A text that shows the word: written in the layout, or given it here."""
        return k.attrs.get('android:text') == '@string/' + string or not skipped(k) and gets_text(k) and (
                string == 'control_word_' + re.sub(r'\W+', '_', control_word(k.id, vocab).lower()).strip('_'))

    for n in walk(parse(data)):
        for attr in ('android:text', 'android:hint', 'android:contentDescription'):
            if n.attrs.get(attr, '').startswith('@string/control_word_'):
                words[n.attrs[attr][8:]] = control_word(n.id or n.parent.id, vocab)
        if skipped(n):
            continue
        shown = n.id in use['shown'] or (name in BARS and n.id not in use['image'] | use['text'])
        if gets_text(n):
            attr = 'android:text'
        elif n.kind in TEXTS and not is_buttonish(n) and n.id in clicked and n.id in use['emptied']:
            attr = 'android:hint'
        elif picks(n, clicked & (use['layout_clicks'].get(name, set()) | use['bound_clicks'].get(name, set())), use):
            # only the hint is new: it shows as it did
            attr, shown = 'android:hint', False
        elif n.kind in COMPOUND and (n.id not in use['text'] or n.id in use['unset_text']):
            attr, shown = 'android:text', False
        elif n.kind.endswith(('EditText', 'AutoCompleteTextView')) and n.id not in use['hinted'] and not any(
                n.attrs.get(k) == v for k, v in UNTYPED):
            attr, shown = 'android:hint', False
        elif n.kind in IMAGES and (n.id in clicked or n.id in use['pictures']) and (
                n.id not in use['image'] or n.id in use['unset_image']):
            attr = 'android:src'
        elif n.kind in HOLDERS and not row and n.id not in use['filled'] and n.id in clicked:
            attr = None
        elif name in BARS and n.id in use['shown'] and 'android:visibility' not in n.attrs:
            attr = 'android:visibility'
        else:
            continue
        word = control_word(n.id, vocab, TYPE_WORDS + (('switch', 'sw', 'radio') if n.kind in COMPOUND else ()))
        string = 'control_word_' + re.sub(r'\W+', '_', word.lower()).strip('_')
        if attr != 'android:visibility' and (attr != 'android:src' or 'android:contentDescription' not in n.attrs):
            words[string] = word
        at = data.find(b'android:id=', n.start, n.open_end)
        ind = indent_of(data, at)
        if ind.strip():
            continue
        hidden = 'android:visibility="gone"\n' + ind.decode() if shown and 'android:visibility' not in n.attrs else ''
        if attr == 'android:visibility':
            edits.append((at, at, hidden.encode()))
        elif attr in ('android:text', 'android:hint'):
            edits.append((at, at, ('%s%s="@string/%s"\n' % (hidden, attr, string)).encode() + ind))
        elif attr:
            # an image whose text beside it says the same word needs no label of its own
            label = '' if 'android:contentDescription' in n.attrs or any(
                says(k, string) for k in n.parent.kids) else 'android:contentDescription="@string/%s"\n%s' % (
                string, ind.decode())
            edits.append((at, at, ('%sandroid:src="@drawable/control_placeholder"\n%s%s' % (
                hidden, ind.decode(), label)).encode()))
            tag = (LABELLED + IMAGES[n.kind]).encode()
            edits.append((n.start + 1, n.start + 1 + len(n.tag), tag))
            if n.end > n.open_end:
                edits.append((n.end - len(n.tag) - 1, n.end - 1, tag))
        else:
            edits.append((at, at, hidden.encode()))
            line = ('\n%s    <TextView\n%s        android:layout_width="wrap_content"\n%s        android:layout_height='
                    '"wrap_content"\n%s        android:text="@string/%s" />\n%s' % (
                        (ind.decode()[:-4],) * 4 + (string, ind.decode()[:-4]))).encode()
            if n.end == n.open_end:
                close = data.rfind(b'/>', n.start, n.end)
                close = len(data[:close].rstrip())
                edits.append((close, n.end, b'>' + line + ('</%s>' % n.tag).encode()))
            else:
                edits.append((n.open_end, n.open_end, line))
    return edits


def picks(n, clicked, use):
    """A text that a person taps to choose something (a place, a date) and whose text the code sets from
    the choice: empty until the choice is made, it gets its word as a hint, which gives way to the choice.
    Only where the code that uses its layout clicks it (a list's row of the same id only shows a value)."""
    return n.kind in TEXTS and not is_buttonish(n) and n.id in clicked and n.id in use['text']


def row_heights(data, name, rows):
    r = view_root(parse(data))
    if name not in rows or r.attrs.get('android:layout_height') != 'match_parent':
        return []
    i = data.find(b'android:layout_height="match_parent"', r.start, r.open_end)
    return [(i, i + len(b'android:layout_height="match_parent"'), b'android:layout_height="wrap_content"')]


def list_room(data):
    """A list is as wide as its parent (rows are laid out across it). A ListView, GridView or
    ExpandableListView in a scroll view shows one row: it gets a height."""
    edits = []
    for n in walk(parse(data)):
        attr, new = None, None
        if n.kind in LISTS[1:] and n.attrs.get('android:layout_height') == 'wrap_content':
            p = n.parent
            while p and not p.kind.endswith('ScrollView'):
                p = p.parent
            attr, new = (b'android:layout_height="wrap_content"', b'android:layout_height="320dp"') if p else (None, None)
        if attr:
            i = data.find(attr, n.start, n.open_end)
            edits.append((i, i + len(attr), new))
        if n.kind in LISTS and n.attrs.get('android:layout_width') == 'wrap_content':
            i = data.find(b'android:layout_width="wrap_content"', n.start, n.open_end)
            edits.append((i, i + len(b'android:layout_width="wrap_content"'), b'android:layout_width="match_parent"'))
    return edits


# ---- views that take all the space they are offered ----

PLAIN = ('View', 'android.view.View')
# the code sizes the view itself (setLayoutParams, layoutParams.height = ...)
SIZES = (r'\b(\w+)\)?\s*[!?]*\s*\.\s*(?:setLayoutParams\s*\(|layoutParams\s*=[^=]|'
         r'(?:getLayoutParams\s*\(\s*\)|layoutParams)\s*[!?]*\s*\.\s*(?:height|width)\s*=[^=])')
# a container the code puts a map in (addView(mapView), replace(R.id.x, mapFragment))
MAP_FILLS = r'\b(\w+)\)*\s*\.\s*addView\(\s*\w*[mM]apView\s*[,)]|\.(?:replace|add)\(\s*R\.id\.(\w+)\s*,\s*\w*[mM]ap\w*Fragment\b'
MAPS = set()


def is_map(k):
    """A view that fills the screen: a map, a fragment container of a map (or one the code puts a map
    in), a sheet's CoordinatorLayout."""
    return k.kind.endswith('MapView') or k.kind == 'CoordinatorLayout' or k.id in MAPS or (
        k.kind in ('FragmentContainerView', 'fragment') and re.search(r'Map\w*Fragment$', k.attrs.get('android:name', '')))


def plain_view_lines(data, sized):
    """A plain View (no children, nothing to measure) takes all the space offered for a wrap_content
    size: along a LinearLayout it leaves the views after it none, in a wrap_content parent it makes
    the parent take all. It gets a line's size (a divider, a colour strip, a marker), unless the code
    that uses the layout sizes it or a sheet's behaviour places it."""
    edits = []
    for n in walk(parse(data)):
        p = n.parent
        if n.tag not in PLAIN or n.kids or p is None or n.id in sized or any(
                a in n.attrs for a in ('app:layout_behavior', 'android:layout_weight')):
            continue
        for attr, axis in (('android:layout_height', 'vertical'), ('android:layout_width', 'horizontal')):
            along = p.kind == 'LinearLayout' and p.attrs.get('android:orientation', 'horizontal') == axis
            if n.attrs.get(attr) == 'wrap_content' and (along or (
                    p.attrs.get(attr) == 'wrap_content' and p.kind not in CL_TYPES)):
                i = data.find(('%s="wrap_content"' % attr).encode(), n.start, n.open_end)
                edits.append((i, i + len(attr) + len('="wrap_content"'), ('%s="1dp"' % attr).encode()))
    return edits


def maps_behind(data):
    """A map (or a sheet's CoordinatorLayout) in a placed container fills it behind the other views:
    out of the Flow (where it took the height that the views after it needed), match_parent, and drawn
    first (before the ConstraintLayout that holds the Flow, or first in the ConstraintLayout). One
    map mended, or None."""
    for n in walk(parse(data)):
        flow, holder = own_flow(n)
        if flow is None:
            continue
        ids = flow.attrs.get('app:constraint_referenced_ids', '').split(',')
        for k in [k for k in holder.kids + (n.kids if holder is not n else []) if is_map(k)]:
            # the views it goes before: the first of the container's that is not a map
            first = holder if k in holder.kids and holder is not n else next(
                b for b in n.kids if b is k or not (is_map(b) or b.kind in HELPERS))
            sizes = [a for a in ('android:layout_width', 'android:layout_height') if k.attrs.get(a) != 'match_parent']
            if first is k and k.id not in ids and not sizes:
                continue
            tag = data[k.start:k.open_end]
            for a in sizes:
                tag = re.sub(('%s="[^"]*"' % a).encode(), ('%s="match_parent"' % a).encode(), tag)
            start, to = data.rfind(b'\n', 0, k.start), data.rfind(b'\n', 0, first.start)
            edits = [(k.start, k.open_end, tag)] if first is k else [
                (start, k.end, b''), (to, to, data[start:k.start] + tag + data[k.open_end:k.end])]
            if k.id in ids:
                at = data.find(b'app:constraint_referenced_ids="', flow.start, flow.open_end) + len(
                    b'app:constraint_referenced_ids="')
                edits.append((at, data.find(b'"', at), ','.join(i for i in ids if i != k.id).encode()))
            return apply(data, edits)
    return None


def places(n):
    """Whether the container holds a Flow already (its own, or in the ConstraintLayout it wraps)."""
    if n.kind in CL_TYPES:
        return any(k.kind == 'Flow' for k in n.kids)
    return any(k.kind == 'Flow' or (k.kind in CL_TYPES and any(g.kind == 'Flow' for g in k.kids)) for k in n.kids)


def included_root(k):
    path = '%s/layout/%s.xml' % (RES, k.attrs.get('layout', '').split('/')[-1])
    return view_root(parse(open(path, 'rb').read())) if k.tag == 'include' and os.path.exists(path) else None


def full_size(k):
    """A child that fills its parent: a map or pager behind, a sheet's CoordinatorLayout, or a plain View."""
    if is_map(k):
        return True
    inc = included_root(k)
    if inc is not None:
        return inc.kind == 'CoordinatorLayout' or k.attrs.get('android:layout_height') == 'match_parent'
    if k.kind in LISTS:
        return False
    h = k.attrs.get('android:layout_height')
    return h == 'match_parent' or (k.tag == 'View' and h == 'wrap_content') or (
        k.tag in ('Space', 'com.google.android.material.tabs.TabItem') and 'wrap_content' in (
            k.attrs.get('android:layout_width'), h))


def candidate(k, wrap):
    """A child with no place of its own that a Flow can place."""
    if k.kind in HELPERS or full_size(k) or any(PLACING.match(a) for a in k.attrs):
        return False
    return not (wrap and (k.id in KEEP_IDS or (k.tag == 'include' and k.attrs.get('android:tag', '').startswith('layout'))))


def flowed(n, wrap):
    out = [k for k in n.kids if k.id and candidate(k, wrap)]
    # title bars first, then the views in the layout's order, then the lists, then the views that take
    # the height left (pagers, charts)
    return sorted(out, key=flow_rank)


def flow_rank(k):
    return 0 if k.kind in HEADERS or 'toolbar' in k.attrs.get('layout', '') else 1 if (
        k.kind == 'TabLayout') else 3 if k.kind in LISTS else 4 if k.kind in GREEDY or k.kind.endswith('ViewPager') else 2


def wrap_heights(n, data):
    """In a Flow a height of match_parent holds the view to the parent's top and bottom: an included
    layout (written full size) or a list gets the height of its content instead. A plain View of
    wrap_content height takes all the height it is offered: it gets a line's (it joins the Flow)."""
    edits = []
    # a Flow lists views by id: a view without one (a binding's tagged view) gets one
    taken = set(re.findall(rb'@\+id/placed_view_(\d+)', data))
    for k in n.kids:
        if not k.id and k.tag != 'include' and candidate(k, n.kind not in CL_TYPES):
            num = next(str(i).encode() for i in range(1, 1000) if str(i).encode() not in taken)
            taken.add(num)
            at = k.start + len(k.tag) + 1
            edits.append((at, at, b'\n' + indent_of(data, k.start) + b'    android:id="@+id/placed_view_' + num + b'"'))
        if k.tag == 'View' and k.attrs.get('android:layout_height') == 'wrap_content' and k.id and not any(
                PLACING.match(a) for a in k.attrs):
            i = data.find(b'android:layout_height="wrap_content"', k.start, k.open_end)
            edits.append((i, i + len(b'android:layout_height="wrap_content"'), b'android:layout_height="1dp"'))
    for k in flowed(n, n.kind not in CL_TYPES):
        if k.tag == 'include' and 'android:layout_height' not in k.attrs:
            at = k.start + len('<include')
            edits.append((at, at, b' android:layout_width="match_parent" android:layout_height="wrap_content"'))
        elif k.kind in LISTS and k.attrs.get('android:layout_height') == 'match_parent':
            i = data.find(b'android:layout_height="match_parent"', k.start, k.open_end)
            edits.append((i, i + len(b'android:layout_height="match_parent"'), b'android:layout_height="wrap_content"'))
    return edits


def flow_xml(ind, ids, row):
    """A column at the parent's top-start; in a list's row, a line that wraps, so that rows stay short."""
    lines = ['<androidx.constraintlayout.helper.widget.Flow',
             '    android:layout_width="%s"' % ('0dp' if row else 'wrap_content'),
             '    android:layout_height="wrap_content"',
             '    android:id="@+id/views_flow"',
             '    android:orientation="%s"' % ('horizontal' if row else 'vertical'),
             '    app:constraint_referenced_ids="%s"' % ','.join(ids)]
    lines += ['    app:flow_wrapMode="chain"',
              '    app:flow_horizontalStyle="packed"',
              '    app:flow_horizontalBias="0"',
              '    app:flow_horizontalGap="8dp"'] if row else [
              '    app:flow_horizontalAlign="start"',
              '    app:flow_verticalStyle="packed"',
              '    app:flow_verticalBias="0"']
    lines += ['    app:layout_constraintStart_toStartOf="parent"']
    lines += ['    app:layout_constraintEnd_toEndOf="parent"'] if row else []
    lines += ['    app:layout_constraintTop_toTopOf="parent" />']
    return b''.join(b'\n' + ind + l.encode() for l in lines)


def own_flow(n):
    """The Flow this script gave the container (its own, or in the ConstraintLayout it wraps) and that one."""
    for k in [n] if n.kind in CL_TYPES else [k for k in n.kids if k.kind in CL_TYPES and not k.id]:
        for g in k.kids:
            if g.kind == 'Flow' and g.id == 'views_flow':
                return g, k
    return None, None


def add_to_flow(data, n):
    """A view added to a placed container since (another change to the layout) joins its Flow."""
    flow, holder = own_flow(n)
    if flow is None:
        return None
    ids = flow.attrs.get('app:constraint_referenced_ids', '').split(',')
    # views that a Flow of the layout's own (written by hand) places stay in it
    own = {i for g in holder.kids if g.kind == 'Flow' and g is not flow
           for i in g.attrs.get('app:constraint_referenced_ids', '').split(',')}
    new = [k for k in flowed(n, holder is not n) if k is not holder and k.id not in ids and k.id not in own]
    if not new:
        return None
    k = new[0]
    at = data.find(b'app:constraint_referenced_ids="', flow.start, flow.open_end) + len(b'app:constraint_referenced_ids="')
    # it goes before the lists and the views that take the height left, which would push it off the screen
    byid = {g.id: g for g in walk(n) if g.id}
    pos = next((i for i, v in enumerate(ids) if v in byid and flow_rank(byid[v]) > flow_rank(k)), len(ids))
    edits = [(at, data.find(b'"', at), ','.join(ids[:pos] + [k.id] + ids[pos:]).encode())]
    if holder is not n:
        # it moves into the wrapping ConstraintLayout, before the Flow
        start, line = data.rfind(b'\n', 0, k.start), data.rfind(b'\n', 0, flow.start)
        edits += [(line, line, data[start:k.end]), (start, k.end, b'')]
    return apply(data, edits)


def place_one(data, row):
    """One container placed (the first found), or None when all are."""
    for n in walk(parse(data)):
        if n.tag == 'layout' or n.tag == 'merge' or len(n.kids) < 2:
            continue
        if places(n) and (n.kind in CL_TYPES or n.kind in WRAP_TYPES):
            # (a LinearLayout or an AppBarLayout holding a placed ConstraintLayout places its other views itself)
            added = add_to_flow(data, n)
            if added is not None:
                return added
            continue
        cl = n.kind in CL_TYPES
        if not cl and n.kind not in WRAP_TYPES:
            continue
        kids = flowed(n, not cl)
        if len(kids) < 2:
            continue
        edits = wrap_heights(n, data)
        if edits:
            return apply(data, edits)
        ind = indent_of(data, kids[0].start)
        close = data.rfind(b'\n', 0, data.rfind(b'<', 0, n.end)) if n.end > n.open_end else None
        if cl:
            return data[:close] + flow_xml(ind, [k.id for k in kids], row) + data[close:]
        # the children move into one ConstraintLayout with the Flow; the others stay below it if they
        # came first or fill the parent (a map behind), else above it (a bottom sheet)
        first = prev = data.rfind(b'\n', 0, n.kids[0].start)
        below, move, above = [], [], []
        for k in n.kids:
            (move if k in kids else above if move and not full_size(k) else below).append(data[prev:k.end])
            prev = k.end
        wrapper = (b'\n' + ind + b'<androidx.constraintlayout.widget.ConstraintLayout'
                   + b'\n' + ind + b'    android:layout_width="match_parent"'
                   + b'\n' + ind + b'    android:layout_height="wrap_content">'
                   + b''.join(move)
                   + flow_xml(ind, [k.id for k in kids], row)
                   + b'\n' + ind + b'</androidx.constraintlayout.widget.ConstraintLayout>')
        return data[:first] + b''.join(below) + wrapper + b''.join(above) + data[prev:]
    return None


# ---- a list row's clicked empty container: the row's tap target ----

CARDS = ('CardView', 'MaterialCardView')
# a container that stands for a small control of the row (a menu's icon), not for the row
SMALL = re.compile(r'(?i)icon|menu|arrow|btn|button|close|delete|edit')


def row_clicks(sources, ids, users):
    """The ids of the views that the code clicks, by the layouts that the clicking file uses: the view a
    name of the file holds, or, reached through a holder (holder.routeLayout), any view that a file holds
    under that name (the layouts that the file uses tell them apart)."""
    view_maps(sources)
    own, used, out = owners(ids), {}, {}
    for name, fs in users.items():
        for f in fs:
            used.setdefault(f, set()).add(name)
    for f, src in sources.items():
        for m in re.finditer(CLICKS, src):
            n = m.group(1)
            held = set(NAMES[f].get(n, {n}))
            if src[m.start() - 1:m.start()] == '.':
                held |= NAMES[None].get(n, set())
            vids = set().union(*(own.get(k, set()) for k in held))
            for name in used.get(f, ()):
                out.setdefault(name, set()).update(vids)
    return out


def row_behind(data, clicked, filled):
    """A container in a list's row that the code clicks and that holds nothing stands for the row (the
    adapters look the row's views up beside it, in the row): a tap on the row's words, which take no
    taps, must land on it. It spans the row behind the views beside it: out of the Flow, 0dp to the
    parent's four sides, and drawn first, so the views drawn after it show and the taps they leave reach
    it. A card raises itself above the views beside it, so it holds them instead: the ConstraintLayout
    that holds the Flow moves into it (a card in a ConstraintLayout of the layout's own lies flat
    behind them). One container mended, or None."""
    for h in walk(parse(data)):
        flow = next((g for g in h.kids if g.kind == 'Flow' and g.id == 'views_flow'), None)
        if h.kind not in CL_TYPES or flow is None:
            continue
        ids = flow.attrs.get('app:constraint_referenced_ids', '').split(',')
        for k in h.kids:
            if (k.id not in ids or k.id not in clicked or k.id in filled or k.kind not in HOLDERS or k.kids
                    or SMALL.search(k.id)):
                continue
            at = data.find(b'app:constraint_referenced_ids="', flow.start, flow.open_end) + len(
                b'app:constraint_referenced_ids="')
            edits = [(at, data.find(b'"', at), ','.join(i for i in ids if i != k.id).encode())]
            start, tag = data.rfind(b'\n', 0, k.start), data[k.start:k.open_end]
            ind = indent_of(data, data.find(b'android:', k.start))
            if k.kind in CARDS and not h.id and h.parent is not None and h.parent.kind not in CL_TYPES:
                tag = re.sub(rb'android:layout_width="[^"]*"', b'android:layout_width="match_parent"', tag)
                tag = re.sub(rb'android:layout_height="[^"]*"', b'android:layout_height="wrap_content"', tag)
                tag = tag[:-2].rstrip() + b'>' if tag.endswith(b'/>') else tag
                line, outer = data.rfind(b'\n', 0, h.start), indent_of(data, h.start)
                return apply(data, edits + [(start, k.end, b''), (line, line, b'\n' + outer + tag),
                                            (h.end, h.end, b'\n' + outer + b'</' + k.tag.encode() + b'>')])
            tag = re.sub(rb'android:layout_(width|height)="[^"]*"', rb'android:layout_\1="0dp"', tag)
            i = tag.find(b'android:layout_height="0dp"') + len(b'android:layout_height="0dp"')
            sides = ['Start_toStartOf', 'End_toEndOf', 'Top_toTopOf', 'Bottom_toBottomOf']
            sides += ['cardElevation'] if k.kind in CARDS else []
            tag = tag[:i] + b''.join(b'\n' + ind + ('app:cardElevation="0dp"' if a == 'cardElevation' else
                                                     'app:layout_constraint%s="parent"' % a).encode()
                                     for a in sides) + tag[i:]
            first = next(g for g in h.kids if g.kind not in HELPERS or g is k)
            if first is k:
                return apply(data, edits + [(k.start, k.open_end, tag)])
            to = data.rfind(b'\n', 0, first.start)
            return apply(data, edits + [(start, k.end, b''), (to, to, data[start:k.start] + tag + data[k.open_end:k.end])])
    return None


# ---- seek bars ----

def seek_bars_across(data):
    """A seek bar (SeekBar, AppCompatSeekBar, RangeSeekBar) that a Flow of this script places is a thumb wide at
    wrap_content: it gets match_parent, so that it spans its screen and a person can drag along it. (A Flow
    stretches none of its views: a 0dp one keeps its own width; a Flow spanning the parent centres its column.
    match_parent leaves the Flow and the other views where they are: measured in Robolectric.)"""
    edits = []
    for n in walk(parse(data)):
        flow = next((k for k in n.kids if k.kind == 'Flow' and k.id == 'views_flow'), None)
        if flow is None:
            continue
        ids = flow.attrs.get('app:constraint_referenced_ids', '').split(',')
        for k in n.kids:
            if k.kind.endswith('SeekBar') and k.id in ids and k.attrs.get('android:layout_width') in ('wrap_content', '0dp'):
                attr = ('android:layout_width="%s"' % k.attrs['android:layout_width']).encode()
                i = data.find(attr, k.start, k.open_end)
                edits.append((i, i + len(attr), b'android:layout_width="match_parent"'))
    return edits


def with_app_ns(data):
    if b'xmlns:app=' in data:
        return data
    i = data.find(b'xmlns:android=')
    j = data.find(b'"', data.find(b'"', i) + 1) + 1
    return data[:j] + b'\n' + indent_of(data, i) + APP_NS.encode() + data[j:]


def apply(data, edits):
    for a, b, text in sorted(edits, reverse=True):
        data = data[:a] + text + data[b:]
    return data


def defined_strings():
    names = set()
    for f in glob.glob(RES + '/values*/*.xml'):
        names.update(re.findall(r'<string\s+name="([^"]+)"', open(f, encoding='utf-8').read()))
    return names


def write_words(path, words, about):
    have = defined_strings()
    new = {k: v for k, v in sorted(words.items()) if k not in have}
    if new:
        text = open(path, encoding='utf-8').read() if os.path.exists(path) else \
            '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s (tools/place_views.py) -->\n<resources>\n</resources>\n' % about
        add = ''.join('    <string name="%s">%s</string>\n' % (k, v) for k, v in new.items())
        i = text.rindex('</resources>')
        open(path, 'w', encoding='utf-8').write(text[:i] + add + text[i:])
    return len(new)


def main():
    sources = code()
    layouts = sorted(glob.glob(RES + '/layout*/*.xml'))
    button_ids, ids, holders = set(), set(), {}
    for f in layouts:
        for n in walk(parse(open(f, 'rb').read())):
            ids.add(n.id)
            holders.setdefault(n.id, set()).add(os.path.basename(f)[:-4])
            if is_buttonish(n) and n.id:
                button_ids.add(n.id)
    # a button's text counts as set only where a class that uses its layout sets it (the same id in
    # another layout, set by another class, leaves this one blank)
    view_maps(sources)
    texts = {f: text_set_ids({f: src}, button_ids) for f, src in sources.items()}
    users = layout_users(sources, layouts)
    # a generated binding's clicks are its own layout's (a row's clickable clLayout is not a dialog's)
    bound = {f: snake(os.path.basename(f)[:-len('BindingImpl.java')]) for f in sources if f.endswith('BindingImpl.java')}
    use = {'clicked': clicked_ids({f: src for f, src in sources.items() if f not in bound}, layouts, ids)}
    # what the code does to a view counts for the layouts that code uses
    hands = file_uses(sources, ids, HANDS, True)
    found = dict(path_uses(sources, ids, use['clicked']), filled=file_uses(sources, ids, FILLS),
                 emptied=file_uses(sources, ids, EMPTIES), hinted=file_uses(sources, ids, HINTS),
                 shown=file_uses(sources, ids, SHOWS))
    for kind, sets in (('text', SETS_TEXT), ('image', SETS_IMAGE)):
        found[kind] = file_uses(sources, ids, sets, True)
        for f, vids in hands.items():
            found[kind].setdefault(f, set()).update(vids)
    found = {kind: by_layout(per_file, users, holders) for kind, per_file in found.items()}
    use['bound_clicks'] = {}
    for f, layout in bound.items():
        use['bound_clicks'].setdefault(layout, set()).update(clicked_ids({f: sources[f]}, [], ids))
    rows = row_layouts(sources)
    sizes = {f: ids_used({f: src}, ids, SIZES) for f, src in sources.items()}
    MAPS.update(ids_used(sources, ids, MAP_FILLS))
    row_taps = row_clicks(sources, ids, users)
    use['layout_clicks'] = row_taps
    words, controls, changed, vocab = {}, {}, 0, vocabulary()
    for f in layouts:
        name = os.path.basename(f)[:-4]
        data = old = open(f, 'rb').read()
        set_by_code = set().union(*(texts[u] for u in users[name]))
        data = apply(data, button_texts(data, set_by_code, words, vocab))
        here = dict(use, **{kind: found[kind].get(name, set()) for kind in found})
        data = apply(data, control_words(data, name, name in rows, here, controls, vocab))
        data = apply(data, row_heights(data, name, rows))
        data = apply(data, list_room(data))
        while True:
            behind = maps_behind(data)
            if behind is None:
                break
            data = behind
        data = apply(data, plain_view_lines(data, set().union(*(sizes[u] for u in users[name]))))
        while True:
            placed = place_one(data, name in rows)
            if placed is None:
                break
            data = with_app_ns(placed)
        while name in rows:
            spans = row_behind(data, row_taps.get(name, set()), found['filled'].get(name, set()))
            if spans is None:
                break
            data = with_app_ns(spans)
        data = apply(data, seek_bars_across(data))
        if data != old:
            changed += 1
            open(f, 'wb').write(data)
    added = write_words(BUTTONS, words, 'the words of buttons that have none')
    added_controls = write_words(CONTROLS, controls, 'the words of controls that have none: texts, images, containers')
    print('%d layouts changed, %d button words and %d control words added' % (changed, added, added_controls))


if __name__ == '__main__':
    main()
