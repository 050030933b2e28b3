/*
 * Plays the video at a given address in a VideoView with standard media controls. Playback starts
 * as soon as the fragment's activity is created and stops when the fragment is destroyed.
 */
package cn.bramenex.app.fragment.help;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentHelpVideoBinding;
import cn.bramenex.common.base.BaseFragment;

public class HelpVideoFragment extends BaseFragment<FragmentHelpVideoBinding> {

    /**
     * Read only in onActivityCreated, so setUrl has to be called before then. Left unset, an empty
     * URI is parsed.
     */
    private String url = "";

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.videoView.setVideoURI(Uri.parse(url));
        MediaController mediaController = new MediaController(getBaseActivity());
        binding.videoView.setMediaController(mediaController);

        binding.videoView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback and releases the player along with the fragment.
        binding.videoView.stopPlayback();
    }

    @Override
    public int getStatusBarResId() {
        return R.color.black;
    }
}
