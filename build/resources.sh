#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars/<scope>, puts their classes
# on the class paths and runs Debian's aapt once to make R and target/resources.ap_.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes" "$gen"
res_args=() packages=()
for scope_dir in "$target"/aars/*; do
  scope=${scope_dir##*/}
  out=$target/classes
  [ "$scope" = test ] && out=$target/test-classes
  for aar in "$scope_dir"/*.aar; do
    dir=$target/unpacked/${aar##*/}
    dir=${dir%.aar}
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
      done
      # aapt 1 rejects three forms found in AAR values: fix the unpacked copy.
      [ -d "$dir/res" ] && find "$dir/res" -path '*values*' -name '*.xml' -exec python3 "$base/build/fix_values.py" {} +
    fi
    [ "$scope" = test ] && continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview.R is in src/main/java already.
    [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && packages+=("$pkg")
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  done
done
extra=$(IFS=:; echo "cn.bramenex.common:${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --custom-package cn.bramenex.app --extra-packages "$extra" \
  -F "$target/resources.ap_"
# Robolectric's hook for builds without Gradle.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=cn.bramenex.app
PROPS
