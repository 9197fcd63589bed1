/*
 * Feign client that asks the remote id service for a new long key, using KeyGeneratorHystrix as
 * its fallback.
 */
package com.lorlalio.support.idworker.api;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 定义分布式雪花id生成器
 */
@FeignClient(name = "ejc-idworker-web",url = "${common.env.feign-client-url}",
    path = "ejc-idworker-web",
        fallback = KeyGeneratorHystrix.class)
public interface IKeyGeneratorApi {

    @RequestMapping(value = "/api/generate")
    long generateKey();
}
