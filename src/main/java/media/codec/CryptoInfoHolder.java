/*
 * Keeps the encryption parameters of one sample and mirrors them into a single reusable
 * MediaCodec.CryptoInfo. configure writes each value both to the public fields and to that
 * CryptoInfo. The block pattern goes through PatternApplier, which exists only on API 24 and
 * later, where CryptoInfo.Pattern is available.
 */
package media.codec;

import android.media.MediaCodec;

import androidx.media3.common.util.Util;

public final class CryptoInfoHolder {
    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] key;
    public byte[] iv;
    public int mode;
    public int encryptedBlocks;
    public int clearBlocks;
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final PatternApplier patternApplier;

    public CryptoInfoHolder() {
        cryptoInfo = new MediaCodec.CryptoInfo();
        // Below API 24 patternApplier stays null, and configure checks the same SDK level before
        // using it.
        patternApplier = Util.SDK_INT >= 24 ? new PatternApplier(cryptoInfo) : null;
    }

    public MediaCodec.CryptoInfo getCryptoInfo() {
        return cryptoInfo;
    }

    public void configure(
            int numSubSamples,
            int[] numBytesOfClearData,
            int[] numBytesOfEncryptedData,
            byte[] key,
            byte[] iv,
            int mode,
            int encryptedBlocks,
            int clearBlocks) {
        this.numSubSamples = numSubSamples;
        // The arrays are stored by reference in both places, so later changes by the caller show
        // up here and in cryptoInfo.
        this.numBytesOfClearData = numBytesOfClearData;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;

        cryptoInfo.numSubSamples = numSubSamples;
        cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        cryptoInfo.key = key;
        cryptoInfo.iv = iv;
        cryptoInfo.mode = mode;
        if (Util.SDK_INT >= 24) {
            PatternApplier.apply(patternApplier, encryptedBlocks, clearBlocks);
        }
    }

    public static final class PatternApplier {
        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public static void apply(PatternApplier patternApplier, int blocksToEncrypt, int blocksToSkip) {
            patternApplier.setPattern(blocksToEncrypt, blocksToSkip);
        }

        public PatternApplier(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // One Pattern object is reused; setPattern updates it and hands it to the CryptoInfo
            // again on each call.
            pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        public final void setPattern(int blocksToEncrypt, int blocksToSkip) {
            pattern.set(blocksToEncrypt, blocksToSkip);
            cryptoInfo.setPattern(pattern);
        }
    }
}
