"""Rewrites AAR values XML into forms that Debian's aapt 1 accepts."""
import re
import sys

for path in sys.argv[1:]:
    text = open(path, encoding="utf-8").read()
    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable(match):
        seen = set()

        def attr(m):
            name = re.search(r'name="([^"]+)"', m.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            tag = m.group(0)
            if name.startswith("android:"):
                tag = re.sub(r'\s+format="[^"]*"', "", tag)
            return tag

        return re.sub(r'<attr\b[^>]*?(/>|>.*?</attr>)', attr, match.group(0), flags=re.S)

    fixed = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, fixed, flags=re.S)
    if fixed != text:
        open(path, "w", encoding="utf-8").write(fixed)
