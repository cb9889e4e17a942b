package d2;

import c2.e;
import c2.j_2;
import c2.l_2;
import c2.n_2;
import c2.o_2;
import c2.p_2;
import c2.q_2;

import e2.c;

import j2.d_2;

import java.util.ArrayList;
import java.util.EnumMap;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class b_2 implements l_2 {

  /**
   * Locates and decodes an Aztec code in an image. If the first attempt yields nothing, the
   * detector runs once more with its flag set; if that fails as well, the first error is thrown.
   *
   * @return the decoded text, raw bytes, points and metadata
   */
  @Override
  public final n_2 a(c2.b_2 image, EnumMap hints) {
    try {
      f2.a detector = new f2.a(image.a());
      d_2 decoderResult = null;
      p_2[] points = null;
      j_2 notFoundError = null;
      e formatError = null;
      try {
        // the callees do not declare these checked exceptions
        if (false) {
          throw (j_2) null;
        }
        if (false) {
          throw (e) null;
        }
        // First pass with the flag false. A failure is kept rather than thrown, so the second pass
        // can still run.
        a detectorResult = detector.a(false);
        points = detectorResult.b;
        decoderResult = new c().a(detectorResult);
      } catch (j_2 error) {
        notFoundError = error;
      } catch (e error) {
        formatError = error;
      }
      // decoderResult is still null only when the first pass did not produce a result. Only then
      // does the detector run again.
      if (decoderResult == null) {
        try {
          if (false) {
            throw (j_2) null;
          }
          if (false) {
            throw (e) null;
          }
          a detectorResult = detector.a(true);
          points = detectorResult.b;
          decoderResult = new c().a(detectorResult);
        } catch (j_2 | e error) {
          // The first pass's error takes priority. The second pass's error is thrown only when the
          // first pass kept none.
          if (notFoundError != null) {
            throw notFoundError;
          }
          if (formatError != null) {
            throw formatError;
          }
          throw error;
        }
      }
      if (hints != null) {
        q_2 rpcb = (q_2) hints.get(c2.d_2.NEED_RESULT_POINT_CALLBACK);
        if (rpcb != null) {
          // points come from whichever pass succeeded, so the callback sees the corners that were
          // actually decoded.
          for (p_2 point : points) {
            rpcb.a(point);
          }
        }
      }

      System.currentTimeMillis();
      n_2 result = new n_2((String) decoderResult.e_2, (byte[]) decoderResult.d, points, c2.a.AZTEC, 0);
      ArrayList byteSegments = decoderResult.c;
      // Metadata is added only when the decoder supplied it. A null value leaves the key absent.
      if (byteSegments != null) {
        result.b(o_2.BYTE_SEGMENTS, byteSegments);
      }
      String errorCorrectionLevel = (String) decoderResult.f;
      if (errorCorrectionLevel != null) {
        result.b(o_2.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
      }

      return result;
    } catch (Throwable thrown) {
      // Rethrows checked detector errors unchanged, even though this method does not declare them.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void reset() {

  }

  /** Rethrows any throwable, checked ones included, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
