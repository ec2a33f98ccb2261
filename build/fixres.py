# Build tool: rewrites the few aapt2-only forms in an AAR's resources so that aapt v1 accepts them.
import os, re, sys

for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(root, f)
        s = original = open(p, encoding='utf-8').read()
        if os.path.basename(root).startswith('values'):
            s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', s)

            def dedupe(m):
                seen = set()
                def one(a):
                    if a.group(1) in seen:
                        return ''
                    seen.add(a.group(1))
                    return a.group(0)
                return re.sub(r'<attr\s+name="([^"]+)"[^>]*/>', one, m.group(0))
            s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, s, flags=re.S)
        else:
            s = s.replace('"@id/', '"@+id/')
        if s != original:
            open(p, 'w', encoding='utf-8').write(s)
