/*
 * Sends HTTP requests asynchronously and handles the CAS handshake around them, giving back a
 * future of the final response. Each call makes a fresh initiate state, which sends the request
 * and inspects the reply. An authentication failure invalidates the stored service ticket and
 * retries once. A redirect to CAS logs in to the service and retries once. Any other reply records
 * the session cookie and ticket with the CAS client. The chain ends in a terminal state carrying
 * the last response's future, which lazyExecute unwraps.
 */
package com.flipkart.casclient.client;

import com.flipkart.casclient.CASClientException;
import com.flipkart.casclient.entity.Request;
import com.flipkart.casclient.util.HttpUtil;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.ning.http.client.AsyncHttpClient;
import com.ning.http.client.Response;

import java.net.MalformedURLException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AsyncHttpAuthClient extends BaseHttpAuthClient {
    public AsyncHttpAuthClient(CASClient casClient) {
        super(casClient);
    }

    /**
     * The four execute methods differ only in the Method they pass to lazyExecute.
     */
    public ListenableFuture<Response> executeGet(Request req) throws CASClientException {
        return lazyExecute(req, Method.GET);
    }

    public ListenableFuture<Response> executePost(Request req) throws CASClientException {
        return lazyExecute(req, Method.POST);
    }

    public ListenableFuture<Response> executePut(Request req) throws CASClientException {
        return lazyExecute(req, Method.PUT);
    }

    public ListenableFuture<Response> executeDelete(Request req) throws CASClientException {
        return lazyExecute(req, Method.DELETE);
    }

    /**
     * Resolves to the response of the last HTTP attempt, after any retries; the state from the
     * initiate chain must be terminal, or the check fails with the request and method in its
     * message.
     */
    public ListenableFuture<Response> lazyExecute(final Request request, final Method method) {
        return Futures.transform(new CasAuthInitiateState().execute(request, method),
                (AsyncFunction<CasAuthState, Response>) input -> {
                    Preconditions.checkArgument(input instanceof CasAuthTerminalState,
                            "Expected CasAuthState's terminal state!! for " + debugStr(request, method));
                    // Never absent here, because the check above guarantees a terminal state and
                    // that state always holds the future it was built with.
                    return input.previousStateResponse().get();
                });
    }

    // States a request passes through until the CAS handshake is complete.
    private abstract static class CasAuthState {
        /**
         * Returns a future of the next state; the chain is finished once that state is terminal.
         */
        public abstract ListenableFuture<CasAuthState> execute(Request request, Method method);

        /**
         * Only the terminal state overrides this to expose a response.
         */
        public Optional<ListenableFuture<Response>> previousStateResponse() {
            return Optional.absent();
        }
    }

    private class CasAuthInitiateState extends CasAuthState {
        /**
         * Set on the first authentication failure, so the ticket is invalidated and the request
         * retried at most once per call; a second failure falls through to the terminal state with
         * the failed response.
         */
        private AtomicBoolean authReset = new AtomicBoolean(false);
        /**
         * The same one-shot guard for the CAS redirect; with both guards, one call sends at most
         * three requests: the original plus one retry per flag.
         */
        private AtomicBoolean casLogin = new AtomicBoolean(false);

        @Override
        public ListenableFuture<CasAuthState> execute(final Request request, final Method method) {
            logger.trace("Executing request {} {}", method, request.getUrl());

            AsyncHttpClient.BoundRequestBuilder builder = getBuilder(request, method);
            final ListenableFuture<Response> future = executeHttpRequest(builder);
            return Futures.transform(future, new AsyncFunction<Response, CasAuthState>() {
                @Override
                public ListenableFuture<CasAuthState> apply(Response response) throws Exception {
                    // Failure and redirect are checked first, so only a response that is neither
                    // has its cookies recorded.
                    if (hasAuthenticationFailed(response)) {
                        if (authReset.compareAndSet(false, true)) {
                            return onAuthFailed(request, method);
                        }
                    } else if (hasRedirectedToCas(response)) {
                        if (casLogin.compareAndSet(false, true))
                            return onRedirect(request, method);
                    } else {
                        onSuccess(request, response);
                    }

                    logger.trace("Request completed {} {}", method, request.getUrl());
                    // Reached after onSuccess or when a guard was already set; the wrapped future
                    // has already completed, since this runs in its transform callback.
                    return Futures.<CasAuthState>immediateFuture(new CasAuthTerminalState(future));
                }
            });
        }

        /**
         * Logs in to the service at the request URL's base, then reissues the request through this
         * same state so its guard flags still apply.
         */
        private ListenableFuture<CasAuthState> onRedirect(Request request, Method method) {
            String baseUrl = HttpUtil.getBaseUrl(request.getUrl());
            getCasClient().loginToService(baseUrl);
            return execute(request, method);
        }

        private ListenableFuture<CasAuthState> onAuthFailed(Request request, Method method) {
            logger.debug("Authentication failed for {}. Retrying", request.getUrl());
            // The ticket is keyed by request URL and username, the same key onSuccess passes to
            // updateTicket.
            getCasClient().invalidateServiceTicket(request.getUrl(), getCasClient().getUsername());
            return execute(request, method);
        }

        /**
         * The ticket comes from the ticket query parameter of the response URI and stays null if
         * that URI cannot be parsed or lacks it; the client is updated only when the session
         * cookie is set, so a null ticket can still be passed along.
         */
        private void onSuccess(Request req, Response response) {
            Map<String, String> cookies = HttpUtil.getCookies(response.getHeader("Set-Cookie"));
            String ticket = null;
            try {
                Map<String, String> params = HttpUtil.getQueryParams(response.getUri().toString());
                ticket = params.get("ticket");
            } catch (MalformedURLException e) {
                logger.warn("Failed while getting the response uri ", e);
            }
            if (cookies.get(SESSION_COOKIE) != null) {
                getCasClient().updateTicket(req.getUrl(), getCasClient().getUsername(), ticket, cookies
                        .get(SESSION_COOKIE));
            }
        }
    }

    private class CasAuthTerminalState extends CasAuthState {
        private final ListenableFuture<Response> previousStateResponse;

        public CasAuthTerminalState(ListenableFuture<Response> previousStateResponse) {
            this.previousStateResponse = previousStateResponse;
        }

        @Override
        public ListenableFuture<CasAuthState> execute(Request request, Method method) {
            // A finished chain cannot run again; callers read previousStateResponse instead.
            throw new CASClientException("Cannot execute request as it is complete");
        }

        public Optional<ListenableFuture<Response>> previousStateResponse() {
            return Optional.of(previousStateResponse);
        }
    }
}
