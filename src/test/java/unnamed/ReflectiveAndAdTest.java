/*
 * Robolectric tests of actions that call a named static method by reflection and write its result
 * into a message builder, which must copy an already built message before changing it. Further
 * tests cover schema stubs, the custom_close handler, a binder proxy that sends view-holder calls
 * as transactions, and the custom template click path that forwards clicks to a remote listener
 * and logs failures.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReflectiveAndAdTest {
    /** The static methods that the reflective actions look up by name. */
    public static class Source {
        /**
         * Records the context passed to the last count call, so the test can see which context the
         * action used.
         */
        static Context received;
        /**
         * Value that setting returns; each check sets it first.
         */
        static boolean setting;

        /**
         * Returns 42 when enabled is true and 7 otherwise, so the result shows which flag the
         * caller passed.
         */
        public static Long count(Context context, boolean enabled) {
            received = context;
            return enabled ? 42L : 7L;
        }

        public static Boolean setting(Context context) {
            return setting;
        }

        /**
         * Throws the platform's setting-not-found exception, which the check turns into a failure
         * state.
         */
        public static Boolean missing(Context context) throws Settings.SettingNotFoundException {
            throw new Settings.SettingNotFoundException("missing");
        }

        /**
         * Throws an unrelated exception, which the check lets escape wrapped in
         * InvocationTargetException.
         */
        public static Boolean broken(Context context) {
            throw new IllegalStateException();
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    private final RequestContext requestContext = new RequestContext(new ContextWrapper(app), new RequestContext.Config());

    /**
     * Runs a ReflectiveSettingCheck for the named Source method on a fresh builder and returns the
     * settingState written into its message.
     */
    private SettingState check(String method) throws Exception {
        ProtoMessage.MessageBuilder builder = new ProtoMessage.MessageBuilder();
        new ReflectiveSettingCheck(requestContext, Source.class.getName(), method, builder, 0).call();
        return ((ProtoMessage) builder.instance).settingState;
    }

    @Test
    public void longValueSetterCopiesABuiltMessageBeforeWriting() throws Exception {
        // With enabled set, count must return 42 rather than 7.
        requestContext.config.enabled = true;
        ProtoMessage.MessageBuilder builder = new ProtoMessage.MessageBuilder();
        ProtoMessage built = (ProtoMessage) builder.instance;
        // Marks the builder's current message as built, with bit field 5, so that writing has to
        // copy it first.
        built.bitField0 = 5;
        builder.isBuilt = true;
        new LongValueSetter(requestContext, Source.class.getName(), "count", builder, 0).call();
        ProtoMessage message = (ProtoMessage) builder.instance;
        // count receives the application itself, not the ContextWrapper the request context was
        // made with.
        assertSame(app, Source.received);
        // The setter replaced the built message with a copy, cleared isBuilt, stored 42 and set
        // bit 0x800000 on the copied bits, so 5 | 0x800000; the original keeps 0 and 5.
        assertNotSame(built, message);
        assertFalse(builder.isBuilt);
        assertEquals(42L, message.longValue);
        assertEquals(5 | 0x800000, message.bitField0);
        assertEquals(0L, built.longValue);
        assertEquals(5, built.bitField0);
    }

    @Test
    public void settingCheckWritesTheResultOrKeepsFailure() throws Exception {
        // true and false map to ENUM_TRUE and ENUM_FALSE, SettingNotFoundException maps to
        // ENUM_FAILURE, and any other exception propagates wrapped in InvocationTargetException.
        Source.setting = true;
        assertEquals(SettingState.ENUM_TRUE, check("setting"));
        Source.setting = false;
        assertEquals(SettingState.ENUM_FALSE, check("setting"));
        assertEquals(SettingState.ENUM_FAILURE, check("missing"));
        assertThrows(InvocationTargetException.class, () -> check("broken"));
    }

    @Test
    public void schemaPieces() {
        ProtoMessage message = new ProtoMessage();
        // newInstance returns a new ProtoMessage rather than the one passed in.
        Object instance = new MutableInstanceFactory().newInstance(message);
        assertTrue(instance instanceof ProtoMessage);
        assertNotSame(message, instance);
        StubPlaceholder placeholder = new StubPlaceholder();
        // Each schema accessor of the stub throws NoSuchMethodError.
        assertThrows(NoSuchMethodError.class, placeholder::getDefaultInstance);
        assertThrows(NoSuchMethodError.class, placeholder::getSyntax);
        assertThrows(NoSuchMethodError.class, placeholder::isMessageSetWireFormat);
    }

    @Test
    public void customCloseOnlyForTheString1() {
        AdWebView webView = new AdWebView(app);
        CustomCloseHandler handler = new CustomCloseHandler();
        // Only the String "1" turns custom close on.
        handler.handle(webView, Map.of("custom_close", "1"));
        assertTrue(webView.customClose);
        // "0", the Integer 1 and a missing key each turn it back off.
        for (Map<String, Object> params : List.of(Map.<String, Object>of("custom_close", "0"), Map.<String, Object>of("custom_close", 1), Collections.<String, Object>emptyMap())) {
            webView.setCustomClose(true);
            handler.handle(webView, params);
            assertFalse(webView.customClose);
        }
    }

    @Test
    public void viewHolderDelegateSendsTransactions() {
        String descriptor = "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate";
        List<Object> received = new ArrayList<>();
        // Fake remote that checks the interface token on each call, records the code and, for
        // every code except 2, the binder argument.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                received.add(code);
                if (code != 2) {
                    received.add(data.readStrongBinder());
                }
                reply.writeNoException();
                return true;
            }
        };
        NativeAdViewHolderDelegateProxy proxy = new NativeAdViewHolderDelegateProxy(remote);
        WrappedObject view = new WrappedObject(new Object());
        WrappedObject secondary = new WrappedObject(new Object());
        proxy.setView(view);
        proxy.clearViews();
        proxy.setSecondaryView(secondary);
        // setView sends code 1 with the view, clearViews sends code 2 with no argument and
        // setSecondaryView sends code 3; readStrongBinder in the same process returns the same
        // WrappedObject instances.
        assertEquals(List.<Object>of(1, view, 2, 3, secondary), received);
    }

    @Test
    public void customTemplateClickGoesToTheRemoteListener() {
        List<Object> clicks = new ArrayList<>();
        boolean[] fail = {false};
        // Remote listener that records each click's ad and asset name, or throws RemoteException
        // while fail is set.
        CustomClickListenerStub remote = new CustomClickListenerStub() {
            @Override
            public void onCustomClick(RemoteTemplateAd remoteAd, String assetName) throws RemoteException {
                if (fail[0]) {
                    throw new RemoteException();
                }
                clicks.add(remoteAd);
                clicks.add(assetName);
            }
        };
        // The holder's click listener is a forwarder over MediationListenerAdapter, which calls
        // the remote stub.
        CustomTemplateAdHolder holder = new CustomTemplateAdHolder(
                new AbstractAdViewAdapter.CustomTemplateForwarder(new MediationListenerAdapter(remote)));
        NativeCustomTemplateListener listener = new NativeCustomTemplateListener(holder, null);
        RemoteTemplateAd ad = new RemoteTemplateAd();
        // The click reaches the remote with the same ad object and asset name.
        listener.onCustomClick(ad, "headline");
        assertEquals(List.of(ad, "headline"), clicks);

        fail[0] = true;
        // The RemoteException is caught and logged under Base64Util.TAG instead of propagating.
        listener.onCustomClick(ad, "headline");
        assertEquals("#007 Could not call remote method.", ShadowLog.getLogsForTag(Base64Util.TAG).get(0).msg);

        // With an ad of another CustomTemplateAd type the click is not forwarded and a WARN entry
        // is logged.
        holder.ad = new CustomTemplateAd() {};
        listener.onCustomClick(ad, "headline");
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag(Base64Util.TAG).get(1);
        assertEquals(Log.WARN, warning.type);
        assertEquals("Unexpected native custom template ad type.", warning.msg);

        // With no click listener nothing is logged and nothing reaches the remote: both counts
        // stay at 2.
        holder.clickListener = null;
        listener.onCustomClick(ad, "headline");
        assertEquals(2, ShadowLog.getLogsForTag(Base64Util.TAG).size());
        assertEquals(2, clicks.size());
    }
}
