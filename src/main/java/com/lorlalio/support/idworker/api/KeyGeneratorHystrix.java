/*
 * Fallback for the remote id client that produces keys locally through IdWorker instead.
 */
package com.lorlalio.support.idworker.api;

import com.lorlalio.support.idworker.util.IdWorker;

import org.springframework.stereotype.Component;

@Component
public class KeyGeneratorHystrix implements IKeyGeneratorApi {

    @Override
    public long generateKey() {
        return IdWorker.getId();
    }
}
