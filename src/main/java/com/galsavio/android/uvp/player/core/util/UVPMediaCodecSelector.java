/*
 * Wraps ExoPlayer's default decoder selector for one player and logs every decoder it returns when
 * debug mode is on. When more than one decoder is offered and the player's useSoftwareDecoder_
 * flag is true, the list is narrowed to names that Util.isSoftwareCodec accepts. If none match,
 * the full list is kept so a decoder is still available.
 */
package com.galsavio.android.uvp.player.core.util;

import com.galsavio.android.uvp.player.logger.LogManager;
import com.galsavio.android.uvp.player.uvp_api.UVPAPI;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.ArrayList;
import java.util.List;

public class UVPMediaCodecSelector implements MediaCodecSelector {

    private static final String TAG = UVPMediaCodecSelector.class.getName();

    private final MediaCodecSelector mediaCodecSelector;
    private final String playerId;

    public UVPMediaCodecSelector(String playerId) {
        this.playerId = playerId;
        this.mediaCodecSelector = MediaCodecSelector.DEFAULT;
    }

    @Override
    public List<MediaCodecInfo> getDecoderInfos(final String mimeType, final boolean requiresSecureDecoder, final boolean requiresTunnelingDecoder) 
    	throws MediaCodecUtil.DecoderQueryException {
        // The default selector's order is kept, and filtering preserves it, since ExoPlayer tries
        // decoders in list order.
        List<MediaCodecInfo> decoderInfoList = mediaCodecSelector.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        if (UVPAPI.getInstance().isDebugMode()) {
            for (final MediaCodecInfo mediaCodecInfo : decoderInfoList) {
                LogManager.getInstance().debug(TAG, Util.concatenate("MediaCodec: Mime=", mimeType, ", Name=", mediaCodecInfo.name, ", Secure=",
                        mediaCodecInfo.secure ? "Y" : "N", ", Tunneling=", mediaCodecInfo.tunneling ? "Y" : "N"));
            }
        }
        // With zero or one decoder the list is returned unchanged, so a single hardware decoder is
        // used even when software decoding is requested.
        if (decoderInfoList.size() > 1) {
            Object object = ObjectStore.getInstance().get(Util.concatenate("AVIA.useSoftwareDecoder_", playerId));
            // A missing flag means software decoding is not requested.
            boolean useSoftwareCodec = (object != null) ? (boolean) object : false;
            if (useSoftwareCodec) {
                List<MediaCodecInfo> softwareList = new ArrayList<>();
                for (final MediaCodecInfo mediaCodecInfo : decoderInfoList) {
                    if (Util.isSoftwareCodec(mediaCodecInfo.name)) {
                        softwareList.add(mediaCodecInfo);
                    }
                }
                return (softwareList.size() == 0) ? decoderInfoList : softwareList;
            }
            else {
                return decoderInfoList;
            }
        }
        else {
            return decoderInfoList;
        }
    }
}
