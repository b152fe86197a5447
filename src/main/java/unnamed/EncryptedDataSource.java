/*
 * Decrypts an upstream ExoPlayer data source with AES in CBC mode, using the key and IV given at
 * construction. open builds a fresh cipher, wraps the upstream in a DataSourceInputStream and then
 * a CipherInputStream, and opens the inner stream. read pulls decrypted bytes from that cipher
 * stream, so open must run first. close drops the cipher stream and closes the upstream only when
 * open had set the stream.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A source that decrypts data read from an upstream source.
 */
public final class EncryptedDataSource implements DataSource {
    public final byte[] key;
    public final DataSource upstream;
    public final byte[] iv;
    public CipherInputStream cipherStream;

    public EncryptedDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // getClass() throws NullPointerException for a null listener before it reaches the
        // upstream.
        transferListener.getClass();
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        Cipher cipher;
        try {
            // A missing algorithm or padding, or an unusable key or IV, surfaces as an unchecked
            // RuntimeException rather than an IOException.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }
        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
        DataSourceInputStream source = new DataSourceInputStream(upstream, dataSpec);
        // The cipher stream is stored before source.open(), so if opening throws, close still
        // finds a non-null stream and closes the upstream.
        cipherStream = new CipherInputStream(source, cipher);
        source.open();
        // The decrypted length is unknown.
        return -1L;
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final void close() throws IOException {
        if (cipherStream != null) {
            cipherStream = null;
            upstream.close();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        int bytesRead = cipherStream.read(buffer, offset, readLength);
        // Any negative count from the cipher stream is reported as -1, the end-of-input value for
        // this interface.
        if (bytesRead < 0) {
            return -1;
        }
        return bytesRead;
    }
}
